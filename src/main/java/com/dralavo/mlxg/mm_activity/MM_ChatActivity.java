package com.dralavo.mlxg.mm_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_adapter.ChatAdapter;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_model.ChatModel;
import com.dralavo.mlxg.mm_model.MMUser;
import com.dralavo.mlxg.mm_model.MessageModel;
import com.dralavo.mlxg.mm_utils.StringUtil;
import com.dralavo.mlxg.mm_utils.UserUtilMM;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * The master user's conversation with the user named by the "toUserId" extra: one MessageModel, whose
 * lastChatId names the last ChatModel, and the ChatModels sharing a chatId, which is the id of the
 * conversation's first message. With the "isSm" extra set it shows the system messages instead,
 * without the input row.
 */
public class MM_ChatActivity extends MM_BaseActivity {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.cRlv)
    RecyclerView cRlv;
    @BindView(R.id.inputLl)
    LinearLayout inputLl;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.sendTv)
    TextView sendTv;

    private long toUserId;
    private long chatId;
    /**
     * Null until the conversation's first message is sent.
     */
    private MessageModel messageModel;
    private ChatAdapter adapter;
    private Realm realm = Realm.getDefaultInstance();

    public static void jump(Context context, long toUserId) {
        Intent intent = new Intent(context, MM_ChatActivity.class);
        intent.putExtra("toUserId", toUserId);
        context.startActivity(intent);
    }

    public static void smJump(Context context, boolean isSm) {
        Intent intent = new Intent(context, MM_ChatActivity.class);
        intent.putExtra("isSm", isSm);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The newest message sits at the bottom, above the input row.
        manager.setStackFromEnd(true);
        cRlv.setLayoutManager(manager);
        adapter = new ChatAdapter(cRlv, this);
        cRlv.setAdapter(adapter);

        // There are no system messages yet, so system mode shows an empty list and no input row.
        if (getIntent().getBooleanExtra("isSm", false)) {
            titleTv.setText("系统消息");
            inputLl.setVisibility(View.GONE);
            return;
        }

        toUserId = getIntent().getLongExtra("toUserId", -1);
        MMUser toUser = realm.where(MMUser.class).equalTo("userId", toUserId).findFirst();
        titleTv.setText(toUser.getNick());
        messageModel = realm.where(MessageModel.class)
                .equalTo("userId", UserUtilMM.getUser().getUserId()).equalTo("toUserId", toUserId).findFirst();
        // An existing conversation's key is read from its last message.
        if (messageModel != null) {
            chatId = realm.where(ChatModel.class).equalTo("id", messageModel.getLastChatId()).findFirst().getChatId();
            setData();
        }
    }

    /**
     * Copies the conversation's messages, in the order they were stored, into the adapter.
     */
    private void setData() {
        RealmResults<ChatModel> results = realm.where(ChatModel.class).equalTo("chatId", chatId).findAll();
        ArrayList<ChatModel> list = new ArrayList<>(results);
        adapter.setData(list);
    }

    @OnClick({R.id.backTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.sendTv:
                String content = contentEt.getText().toString().trim();
                if (StringUtil.isBlank(content)) {
                    showToast("不能发送空白内容");
                    return;
                }
                long userId = UserUtilMM.getUser().getUserId();
                long time = System.currentTimeMillis();
                realm.beginTransaction();
                // One MessageModel per conversation: the first message creates it and gives the
                // conversation its key, later ones only move its lastChatId.
                if (messageModel == null) {
                    messageModel = realm.createObject(MessageModel.class);
                    messageModel.setUserId(userId);
                    messageModel.setToUserId(toUserId);
                    chatId = time;
                }
                ChatModel chatModel = realm.createObject(ChatModel.class);
                // The id is the send time in milliseconds.
                chatModel.setId(time);
                chatModel.setChatId(chatId);
                chatModel.setUserId(userId);
                chatModel.setContent(content);
                chatModel.setCreateTime(time);
                messageModel.setLastChatId(time);
                realm.commitTransaction();
                contentEt.setText("");
                setData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
