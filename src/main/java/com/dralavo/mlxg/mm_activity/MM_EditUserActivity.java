/*
 * Lets the user fill in or edit the master profile (avatar, nickname, sex, signature and chat
 * greeting) and saves it to Realm. initView preloads five working fields and their labels from
 * UserUtilMM.getUser(). Each row's click in onViewClicked opens a picker or dialog that changes
 * only the working field and its label, so nothing is persisted until save. The save branch
 * requires every field to be filled, then finds or creates the MMUser flagged master and writes
 * all five values in one transaction. The avatar path arrives later through onActivityResult, and
 * the Realm instance opened with the activity is closed in onDestroy.
 */
package com.dralavo.mlxg.mm_activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_dialog.EditDialog;
import com.dralavo.mlxg.mm_model.MMUser;
import com.dralavo.mlxg.mm_utils.BottomPopUpDialog;
import com.dralavo.mlxg.mm_utils.Glide4Engine;
import com.dralavo.mlxg.mm_utils.StringUtil;
import com.dralavo.mlxg.mm_utils.UserUtilMM;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import rx.functions.Action1;

public class MM_EditUserActivity extends MM_BaseActivity {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.faceCiv)
    CircleImageView faceCiv;
    @BindView(R.id.faceRl)
    RelativeLayout faceRl;
    @BindView(R.id.nickTv)
    TextView nickTv;
    @BindView(R.id.nickRl)
    RelativeLayout nickRl;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.sexRl)
    RelativeLayout sexRl;
    @BindView(R.id.signTv)
    TextView signTv;
    @BindView(R.id.signRl)
    RelativeLayout signRl;
    @BindView(R.id.greetingTv)
    TextView greetingTv;
    @BindView(R.id.greetingRl)
    RelativeLayout greetingRl;
    @BindView(R.id.saveTv)
    TextView saveTv;

    /** 是否为编辑模式（决定标题） */
    private boolean edit;
    /** 头像 */
    private String face = "";
    /** 昵称 */
    private String nick = "";
    /** 性别 1：男，2：女 */
    private int sex = 0;
    /** 个性签名 */
    private String sign = "";
    /** 聊天欢迎语 */
    private String greeting = "";

    /**
     * Opened in the field initializer, so it belongs to the thread that constructs the activity.
     * Realm instances are thread-confined, so this one is used only from UI callbacks and is
     * closed in onDestroy.
     */
    private Realm realm = Realm.getDefaultInstance();

    /**
     * The edit flag only chooses the title text; saving works the same either way.
     */
    public static void jump(Context context, boolean edit) {
        Intent intent = new Intent(context, MM_EditUserActivity.class);
        intent.putExtra("edit", edit);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Defaults to false when the extra is absent, so a launch without it shows the "完善资料"
        // title.
        edit = getIntent().getBooleanExtra("edit", false);
        titleTv.setText(edit ? "编辑资料" : "完善资料");

        // With no stored user the working fields keep their defaults ("" and 0), and save refuses
        // until each one is set here.
        MMUser user = UserUtilMM.getUser();
        if (user != null) {
            Glide.with(this).load(user.getFace()).into(faceCiv);
            nickTv.setText(user.getNick());
            sexTv.setText(user.getSex() == 1 ? "男" : "女");
            signTv.setText(user.getSign());
            greetingTv.setText(user.getGreeting());

            face = user.getFace();
            nick = user.getNick();
            sex = user.getSex();
            sign = user.getSign();
            greeting = user.getGreeting();
        }
    }

    /**
     * One handler serves all seven clickable views and dispatches on the view id.
     */
    @OnClick({R.id.backTv, R.id.faceRl, R.id.greetingRl, R.id.nickRl, R.id.sexRl, R.id.signRl, R.id.saveTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.faceRl:
                // The picker opens only after the storage read permission is granted; a denial
                // does nothing and shows no message.
                RxPermissions.getInstance(this)
                        .request("android.permission.READ_EXTERNAL_STORAGE")
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    // Single-image picker; its result returns to onActivityResult
                                    // under request code 1234, which must match the check there.
                                    Matisse.from(MM_EditUserActivity.this)
                                            .choose(MimeType.ofImage())
                                            .showSingleMediaType(true)
                                            .maxSelectable(1)
                                            .imageEngine(new Glide4Engine())
                                            .forResult(1234);
                                }
                            }
                        });
                break;
            case R.id.nickRl:
                // The EditDialog view is hosted in an AlertDialog, and its confirm and cancel
                // views get their listeners after the dialog is shown.
                EditDialog editNick = new EditDialog(this, "输入昵称");
                final AlertDialog nickDialog = new AlertDialog.Builder(this)
                        .setView(editNick).create();
                nickDialog.show();
                // Makes the dialog window's background transparent so that only the EditDialog
                // view's own styling is visible.
                nickDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);

                editNick.confirmTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Blank or whitespace-only input is rejected with a toast and the dialog
                        // stays open, so nick never becomes blank this way. Accepted text is
                        // stored trimmed: "  Tom " becomes "Tom".
                        if (StringUtil.isBlank(editNick.contentEt.getText().toString().trim())) {
                            showToast("昵称不能为空");
                            return;
                        }

                        nick = editNick.contentEt.getText().toString().trim();
                        nickTv.setText(nick);
                        nickDialog.dismiss();
                    }
                });
                editNick.cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        nickDialog.dismiss();
                    }
                });
                break;
            case R.id.sexRl:
                // Lists the R.array.sex entries. The callback maps "男" to 1 and "女" to 2; any
                // other entry returns early, leaving both sex and its label unchanged.
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.sex)) //设置数据
                        .setCallBackDismiss(true) //点击后隐藏
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String content) {
                                if (content.equals("男")) {
                                    sex = 1;
                                } else if (content.equals("女")) {
                                    sex = 2;
                                } else {
                                    return;
                                }
                                sexTv.setText(content);
                            }
                        }).show(getSupportFragmentManager(), "tag");
                break;
            case R.id.signRl:
                // Same flow as the nickname dialog: blank input is refused and trimmed text is
                // stored in sign.
                EditDialog editSign = new EditDialog(this, "个性签名");
                final AlertDialog signDialog = new AlertDialog.Builder(this)
                        .setView(editSign).create();
                signDialog.show();
                signDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);

                editSign.confirmTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (StringUtil.isBlank(editSign.contentEt.getText().toString().trim())) {
                            showToast("请填写个性签名");
                            return;
                        }

                        sign = editSign.contentEt.getText().toString().trim();
                        signTv.setText(sign);
                        signDialog.dismiss();
                    }
                });
                editSign.cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        signDialog.dismiss();
                    }
                });
                break;
            case R.id.greetingRl:
                // Same flow again for the chat greeting, stored trimmed in greeting.
                EditDialog editGreeting = new EditDialog(this, "聊天欢迎语");
                final AlertDialog greetingDialog = new AlertDialog.Builder(this)
                        .setView(editGreeting).create();
                greetingDialog.show();
                greetingDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);

                editGreeting.confirmTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (StringUtil.isBlank(editGreeting.contentEt.getText().toString().trim())) {
                            showToast("请填写聊天欢迎语");
                            return;
                        }

                        greeting = editGreeting.contentEt.getText().toString().trim();
                        greetingTv.setText(greeting);
                        greetingDialog.dismiss();
                    }
                });
                editGreeting.cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        greetingDialog.dismiss();
                    }
                });
                break;
            case R.id.saveTv:
                // Checks run in a fixed order (face, nick, sex, sign, greeting). The first failure
                // shows its toast and returns, so each tap gives at most one message and writes
                // nothing.
                if (face.equals("")) {
                    showToast("请选择头像");
                    return;
                }

                if (nick.equals("")) {
                    showToast("请填写昵称");
                    return;
                }

                if (sex == 0) {
                    showToast("请选择性别");
                    return;
                }

                if (sign.equals("")) {
                    showToast("请填写个性签名");
                    return;
                }

                if (greeting.equals("")) {
                    showToast("请填写聊天欢迎语");
                    return;
                }

                // The profile is the MMUser whose master flag is true; if several match, findFirst
                // takes the first one.
                MMUser user = realm.where(MMUser.class).equalTo("master", true).findFirst();
                // The lookup happens before the transaction, but createObject and every setter
                // must run inside it.
                realm.beginTransaction();
                if (user == null) {
                    user = realm.createObject(MMUser.class);
                    // A newly created master user gets the current time in milliseconds as its
                    // userId.
                    user.setUserId(System.currentTimeMillis());
                    user.setMaster(true);
                }
                user.setNick(nick);
                user.setFace(face);
                user.setSex(sex);
                user.setSign(sign);
                user.setGreeting(greeting);
                // All five values are committed together, and the screen then closes.
                realm.commitTransaction();

                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with RESULT_OK is handled, so a cancelled pick keeps the
        // previous face. Index 0 is enough because maxSelectable(1) allows a single image.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            face = Matisse.obtainPathResult(data).get(0);
            Glide.with(this).load(face).into(faceCiv);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened with the activity; no query can run on it afterwards.
        realm.close();
    }
}
