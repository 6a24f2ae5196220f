/*
 * Guides the user through writing a letter in three steps (entering text under a chosen label,
 * previewing it, and picking one of three covers), then saves it to the local Realm database. The
 * current step is kept in type (1 to 3). The next control moves forward only once a label and
 * non-blank text exist, and the back control steps back or closes the screen from step 1. Each
 * step is shown by switching the visibility of three containers. The label comes back from
 * MM_LabelActivity through onActivityResult, and the Realm instance lives from construction until
 * onDestroy.
 */
package com.dralavo.mlxg.mm_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_model.MMLetter;
import com.dralavo.mlxg.mm_utils.AppUtil;
import com.dralavo.mlxg.mm_utils.StringUtil;
import com.dralavo.mlxg.mm_utils.UserUtilMM;

import io.realm.Realm;

public class MM_WriteActivity extends MM_BaseActivity {
    public static void jump(Context context){
        context.startActivity(new Intent(context,MM_WriteActivity.class));
    }
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.nextTv)
    TextView nextTv;
    @BindView(R.id.labelTv)
    TextView labelTv;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.writeLl)
    LinearLayout writeLl;
    @BindView(R.id.letterBg)
    ImageView letterBg;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.coverIv)
    ImageView coverIv;
    @BindView(R.id.letterRl)
    RelativeLayout letterRl;
    @BindView(R.id.toTv)
    TextView toTv;
    @BindView(R.id.chooseTv)
    TextView chooseTv;
    @BindView(R.id.cover1Iv)
    ImageView cover1Iv;
    @BindView(R.id.cover1Rl)
    RelativeLayout cover1Rl;
    @BindView(R.id.cover2Iv)
    ImageView cover2Iv;
    @BindView(R.id.cover2Rl)
    RelativeLayout cover2Rl;
    @BindView(R.id.cover3Iv)
    ImageView cover3Iv;
    @BindView(R.id.cover3Rl)
    RelativeLayout cover3Rl;
    @BindView(R.id.coverRl)
    RelativeLayout coverRl;
    @BindView(R.id.sendTv)
    TextView sendTv;

    /**
     * Label number returned by the picker; 0 means none has been chosen, and that blocks leaving
     * step 1.
     */
    private int label = 0;
    /**
     * Current step: 1 shows writeLl, 2 shows letterRl, and 3 shows coverRl with nextTv hidden.
     */
    private int type = 1;
    /**
     * Selected cover, 1 to 3, which decides which of cover1 to cover3 the letter stores; it starts
     * at 1, matching the preview loaded in initView.
     */
    private int cover = 1;
    /**
     * Cover paths are relative; they are appended to the static URL from AppUtil's load data when
     * images load, while the saved letter keeps only the relative path.
     */
    private String cover1 = "upload/100-117/15892675870534850.png";
    private String cover2 = "upload/100-117/15892675873109810.png";
    private String cover3 = "upload/100-117/1589267587542780.png";
    private Realm realm = Realm.getDefaultInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_write);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        // Each image on this screen is loaded from the static URL plus a relative path, so the
        // load data must already be present when the screen opens.
        Glide.with(this).load(AppUtil.getLoadDataResponse().getStaticUrl() + "upload/100-117/15892675866978255.png")
                .into(letterBg);

        // The large preview starts on the first cover so that it agrees with the default value of
        // cover.
        Glide.with(this).load(AppUtil.getLoadDataResponse().getStaticUrl() + cover1).into(coverIv);
        Glide.with(this).load(AppUtil.getLoadDataResponse().getStaticUrl() + cover1).into(cover1Iv);
        Glide.with(this).load(AppUtil.getLoadDataResponse().getStaticUrl() + cover2).into(cover2Iv);
        Glide.with(this).load(AppUtil.getLoadDataResponse().getStaticUrl() + cover3).into(cover3Iv);
    }

    @OnClick({R.id.backTv, R.id.nextTv, R.id.labelTv, R.id.cover1Rl,R.id.cover2Rl,R.id.cover3Rl,R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                // Back from step 3 returns to step 2 and shows nextTv again, since step 3 hid it;
                // from step 2 it returns to step 1; from step 1 it closes the screen.
                if (type == 1){
                    finish();
                } else if (type == 2){
                    type = 1;
                    writeLl.setVisibility(View.VISIBLE);
                    letterRl.setVisibility(View.GONE);
                    coverRl.setVisibility(View.GONE);
                } else {
                    type = 2;
                    writeLl.setVisibility(View.GONE);
                    letterRl.setVisibility(View.VISIBLE);
                    coverRl.setVisibility(View.GONE);
                    nextTv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.nextTv:
                // Both checks run on every press of next, so a missing label or blank text keeps
                // the user on the current step; each failure shows a toast and leaves type
                // unchanged.
                if(label == 0){
                    showToast("请选择一个标签");
                    return;
                }
                if (StringUtil.isBlank(contentEt.getText().toString().trim())){
                    showToast("不能发送空白内容");
                    return;
                }
                if (type == 1){
                    type = 2;
                    writeLl.setVisibility(View.GONE);
                    letterRl.setVisibility(View.VISIBLE);
                    coverRl.setVisibility(View.GONE);
                    // The trimmed text is copied into the preview only here, so later edits appear
                    // only after going back to step 1 and pressing next again.
                    contentTv.setText(contentEt.getText().toString().trim());
                } else if (type == 2){
                    type = 3;
                    writeLl.setVisibility(View.GONE);
                    letterRl.setVisibility(View.GONE);
                    coverRl.setVisibility(View.VISIBLE);
                    nextTv.setVisibility(View.GONE);
                }
                break;
            case R.id.labelTv:
                // The request code 1235 must match the one checked in onActivityResult.
                startActivityForResult(new Intent(this,MM_LabelActivity.class),1235);
                break;
            case R.id.cover1Rl:
                // Each cover tap gives its own frame the cover_rl_p background, resets the other
                // two to cover_rl_n and reloads the large preview.
                cover = 1;
                cover1Rl.setBackgroundResource(R.drawable.cover_rl_p);
                cover2Rl.setBackgroundResource(R.drawable.cover_rl_n);
                cover3Rl.setBackgroundResource(R.drawable.cover_rl_n);
                Glide.with(this).load(AppUtil.getLoadDataResponse().getStaticUrl() + cover1).into(coverIv);
                break;
            case R.id.cover2Rl:
                cover = 2;
                cover1Rl.setBackgroundResource(R.drawable.cover_rl_n);
                cover2Rl.setBackgroundResource(R.drawable.cover_rl_p);
                cover3Rl.setBackgroundResource(R.drawable.cover_rl_n);
                Glide.with(this).load(AppUtil.getLoadDataResponse().getStaticUrl() + cover2).into(coverIv);
                break;
            case R.id.cover3Rl:
                cover = 3;
                cover1Rl.setBackgroundResource(R.drawable.cover_rl_n);
                cover2Rl.setBackgroundResource(R.drawable.cover_rl_n);
                cover3Rl.setBackgroundResource(R.drawable.cover_rl_p);
                Glide.with(this).load(AppUtil.getLoadDataResponse().getStaticUrl() + cover3).into(coverIv);
                break;
            case R.id.sendTv:
                // The object is created and its fields are set inside one transaction, so the
                // letter is written only at commitTransaction.
                realm.beginTransaction();
                MMLetter letter = realm.createObject(MMLetter.class);
                letter.setUserId(UserUtilMM.getUser().getUserId());
                // The current time in milliseconds serves as the letter id.
                letter.setLetterId(System.currentTimeMillis());
                letter.setContent(contentEt.getText().toString().trim());
                // The label is stored as the displayed tag text, not as the label number.
                letter.setLabel(labelTv.getText().toString().trim());
                // Here cover is 1, 2 or 3, because only the three cover handlers change it from
                // its default of 1.
                switch (cover){
                    case 1:
                        letter.setCover(cover1);
                        break;
                    case 2:
                        letter.setCover(cover2);
                        break;
                    case 3:
                        letter.setCover(cover3);
                        break;
                }
                realm.commitTransaction();
                showToast("发布成功，待审核。");
                finish();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current label unchanged.
        if(requestCode == 1235 && resultCode == RESULT_OK) {
            // A missing extra reads as 0, which the next check treats as no label.
            label = data.getIntExtra("label",0);
            // contentEt becomes visible once a label has been returned.
            contentEt.setVisibility(View.VISIBLE);
            // Values 1 to 8 each set their own tag text; any other value leaves labelTv's text
            // unchanged, even though label takes the new number.
            switch (label){
                case 1:
                    labelTv.setText("#中二人生#");
                    break;
                case 2:
                    labelTv.setText("#每天一点正能量#");
                    break;
                case 3:
                    labelTv.setText("#焦虑烦躁#");
                    break;
                case 4:
                    labelTv.setText("#家庭关系#");
                    break;
                case 5:
                    labelTv.setText("#抑郁情绪#");
                    break;
                case 6:
                    labelTv.setText("#立flag#");
                    break;
                case 7:
                    labelTv.setText("#随便说说#");
                    break;
                case 8:
                    labelTv.setText("#学校生活#");
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm instance opened when the activity object was constructed.
        realm.close();
    }
}
