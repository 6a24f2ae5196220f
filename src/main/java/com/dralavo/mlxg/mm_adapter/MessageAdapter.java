/*
 * Renders each MessageModel as an item_message row for a conversation. The row shows the other
 * user's avatar and nickname, plus the last chat message's text and time of day. Both are looked
 * up in Realm by id on every bind.
 */
package com.dralavo.mlxg.mm_adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_model.ChatModel;
import com.dralavo.mlxg.mm_model.MMUser;
import com.dralavo.mlxg.mm_model.MessageModel;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageAdapter extends BGARecyclerViewAdapter<MessageModel> {

    private MM_BaseActivity activity;
    private Realm realm;

    public MessageAdapter(RecyclerView recyclerView, MM_BaseActivity activity) {
        super(recyclerView, R.layout.item_message);
        this.activity = activity;
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MessageModel model) {

        // toUser is used unchecked, so the conversation's toUserId must match a local user.
        MMUser toUser = realm.where(MMUser.class).equalTo("userId", model.getToUserId()).findFirst();

        CircleImageView mHeadCiv = helper.getView(R.id.headCiv);
        Glide.with(activity).load(toUser.getFace()).into(mHeadCiv);


        helper.setText(R.id.nameTv, toUser.getNick());

        // When the last chat id has no row, the last-message and time views keep whatever a
        // recycled row showed before.
        ChatModel chatModel = realm.where(ChatModel.class).equalTo("id", model.getLastChatId()).findFirst();
        if (chatModel != null) {

            helper.setText(R.id.lastMessageTv, chatModel.getContent());

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = format.format(new Date(chatModel.getCreateTime()));
            // The text "yyyy-MM-dd HH:mm:ss" is 19 characters, so substring(11, 16) keeps only
            // HH:mm, e.g. "09:41" from a time part "09:41:30".
            helper.setText(R.id.timeTextZz, time.substring(11, time.length() - 3));
        }
    }
}
