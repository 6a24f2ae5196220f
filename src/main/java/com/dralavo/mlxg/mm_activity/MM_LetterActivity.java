package com.dralavo.mlxg.mm_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_adapter.CommentAdapter;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_model.MMComment;
import com.dralavo.mlxg.mm_model.MMLetter;
import com.dralavo.mlxg.mm_model.MMUser;
import com.dralavo.mlxg.mm_utils.StringUtil;
import com.dralavo.mlxg.mm_utils.UserUtilMM;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class MM_LetterActivity extends MM_BaseActivity {
    /**
     * -1 when the intent carries no "letterId", and then no letter matches, so the header stays
     * empty.
     */
    private long letterId;
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.nickTv)
    TextView nickTv;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.likeNumTv)
    TextView likeNumTv;
    @BindView(R.id.likeTv)
    TextView likeTv;
    @BindView(R.id.cRlv)
    RecyclerView cRlv;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.sendTv)
    TextView sendTv;
    @BindView(R.id.faceCiv)
    CircleImageView faceCiv;
    @BindView(R.id.likesTv)
    TextView likesTv;
    private CommentAdapter adapter;
    /**
     * Opened when the activity is constructed, used on the main thread for all reads and writes,
     * and closed in onDestroy.
     */
    private Realm realm = Realm.getDefaultInstance();
    private MMLetter mmLetter;

    /**
     * Entry point for other screens. The id goes in as a long extra that onCreate reads back with
     * getLongExtra.
     */
    public static void jump(Context context, long letterId) {
        Intent intent = new Intent(context, MM_LetterActivity.class);
        intent.putExtra("letterId", letterId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_letter);
        ButterKnife.bind(this);
        letterId = getIntent().getLongExtra("letterId", -1);
        mmLetter = realm.where(MMLetter.class).equalTo("letterId", letterId).findFirst();
        if (mmLetter != null) {
            // The author is looked up by the letter's userId to fill in the face image and nick.
            MMUser user = realm.where(MMUser.class).equalTo("userId", mmLetter.getUserId()).findFirst();
            Glide.with(this).load(user.getFace()).into(faceCiv);
            nickTv.setText(user.getNick());
            contentTv.setText(mmLetter.getContent());
            showLike();

        }
        cRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentAdapter(cRlv, this);
        cRlv.setAdapter(adapter);
        RealmResults<MMComment> mmComments = realm.where(MMComment.class).equalTo("letterId", letterId).findAll();
        // Copies the query results into a plain list. The adapter gets a fixed snapshot, so sendTv
        // re-queries after adding a comment.
        ArrayList<MMComment> list = new ArrayList<>(mmComments);
        adapter.setData(list);

    }

    /**
     * Shows the letter's like count in both texts and its like state in the heart.
     */
    private void showLike() {
        // Both texts show the same count. For example, 12 likes shows "12人觉得TA的信有帮助" and "12".
        likeNumTv.setText(mmLetter.getLikes() + "人觉得TA的信有帮助");
        likesTv.setText("" + mmLetter.getLikes());
        likeTv.setBackgroundResource(mmLetter.isLike() ? R.mipmap.icon_like_p : R.mipmap.icon_like_n);
    }

    @OnClick({R.id.backTv, R.id.likeTv, R.id.sendTv, R.id.faceCiv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.likeTv:
                // Realm objects can only be changed inside a write transaction. The count is
                // adjusted from the old flag before the flag flips: a liked letter with 5 likes
                // becomes unliked with 4.
                realm.beginTransaction();
                if (mmLetter.isLike()) {
                    mmLetter.setLikes(mmLetter.getLikes()-1);
                } else {
                    mmLetter.setLikes(mmLetter.getLikes()+1);
                }
                mmLetter.setLike(!mmLetter.isLike());
                realm.commitTransaction();
                // Refreshes both count texts and swaps the heart icon to match the committed
                // state.
                showLike();
                break;
            case R.id.faceCiv:
                MM_ChatActivity.jump(this, mmLetter.getUserId());
                break;
            case R.id.sendTv:
                // Input that is empty after trimming is rejected with a toast, and nothing is
                // written.
                if (StringUtil.isBlank(contentEt.getText().toString().trim())) {
                    showToast("不能评论空白内容");
                    return;
                }
                realm.beginTransaction();
                // The comment is created and filled within one transaction, so its letter id,
                // author and trimmed text are committed together.
                MMComment comment = realm.createObject(MMComment.class);
                comment.setLetterId(letterId);
                comment.setUserId(UserUtilMM.getUser().getUserId());
                comment.setComment(contentEt.getText().toString().trim());
                realm.commitTransaction();
                contentEt.setText("");
                showToast("评论成功");
                // Re-queries every comment for this letter, new one included, and hands the
                // adapter a fresh snapshot.
                RealmResults<MMComment> mmComments = realm.where(MMComment.class).equalTo("letterId", letterId).findAll();
                ArrayList<MMComment> list = new ArrayList<>(mmComments);
                adapter.setData(list);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened at construction, so the letter and comment objects read
        // through it must not be used afterwards.
        realm.close();
    }
}
