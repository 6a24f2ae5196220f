/*
 * Renders each chat message as an item_chat row. A message sent by the master user goes in the
 * right-hand bubble, and any other message goes in the left-hand bubble. In both cases the
 * sender's avatar is loaded with Glide. Each bind runs two queries on the Realm instance that the
 * constructor opens.
 */
package com.dralavo.mlxg.mm_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_model.ChatModel;
import com.dralavo.mlxg.mm_model.MMUser;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

public class ChatAdapter extends BGARecyclerViewAdapter<ChatModel> {

    private MM_BaseActivity activity;
    /**
     * Opened once in the constructor and reused for every row's queries.
     */
    private Realm realm;

    public ChatAdapter(RecyclerView recyclerView, MM_BaseActivity activity) {
        super(recyclerView, R.layout.item_chat);
        this.activity = activity;
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ChatModel model) {

        // findFirst returns null when no row matches. author and user are dereferenced unchecked,
        // so a user with this userId and a user with master true must both exist.
        MMUser author = realm.where(MMUser.class).equalTo("userId", model.getUserId()).findFirst();

        // The master user is looked up again for every row, not cached.
        MMUser user = realm.where(MMUser.class).equalTo("master", true).findFirst();

        // Both bubbles exist in each row layout, and one is hidden; setting both visibilities
        // every time keeps a recycled row from showing the other side.
        if (user.getUserId() == model.getUserId()) {

            helper.setVisibility(R.id.leftMessage, View.GONE);
            helper.setVisibility(R.id.rightMessage, View.VISIBLE);

            helper.setText(R.id.rightContentTv, model.getContent());

            CircleImageView rightIv = helper.getView(R.id.rightHeadCiv);
            // In this branch the author is the master user, because the ids matched.
            Glide.with(activity).load(author.getFace()).into(rightIv);
        } else {

            helper.setVisibility(R.id.leftMessage, View.VISIBLE);
            helper.setVisibility(R.id.rightMessage, View.GONE);

            helper.setText(R.id.leftContentTv, model.getContent());

            CircleImageView leftIv = helper.getView(R.id.leftHeadCiv);
            Glide.with(activity).load(author.getFace()).into(leftIv);
        }

    }
}
