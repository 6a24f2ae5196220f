/*
 * Renders each MMComment as an item_comment row, showing the commenter's avatar and nickname from
 * the local Realm database next to the comment text. The user is looked up by the comment's userId
 * for every row.
 */
package com.dralavo.mlxg.mm_adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_model.MMComment;
import com.dralavo.mlxg.mm_model.MMUser;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

public class CommentAdapter extends BGARecyclerViewAdapter<MMComment> {

    private MM_BaseActivity activity;

    private Realm realm = Realm.getDefaultInstance();

    public CommentAdapter(RecyclerView recyclerView, MM_BaseActivity activity) {
        super(recyclerView, R.layout.item_comment);
        this.activity = activity;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MMComment model) {

        // findFirst gives null when no local user has this userId.
        MMUser user = realm.where(MMUser.class).equalTo("userId", model.getUserId()).findFirst();

        // With no matching user, the avatar and nickname views are left as they were, so a
        // recycled row can keep the previous comment's face and nick.
        if (user != null) {
            CircleImageView iv = helper.getView(R.id.faceCiv);
            Glide.with(activity).load(user.getFace()).into(iv);
            helper.setText(R.id.nickTv, user.getNick());
        }

        // Set outside the null check so the comment text always updates.
        helper.setText(R.id.contentTv, model.getComment());
    }
}
