package com.dralavo.mlxg.mm_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.main.mvp.user.UserPresenter;
import com.app.main.mvp.user.UserView;
import com.basic.lib.constant.ContentType;
import com.basic.lib.constant.MessageType;
import com.basic.lib.util.AppData;
import com.basic.lib.util.JsonUtil;
import com.basic.lib.util.LogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.dialog.FreezeDlg;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;
import com.dralavo.mlxg.mm_adapter.MessageAdapter;
import com.sagadsg.user.mada104857.R;
import com.social.module.mvp.read.ReadPresenter;
import com.social.module.mvp.read.ReadView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.mvp.chat.ChatPresenter;
import com.yy.chat.mvp.chat.ChatView;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment implements ReadView, ChatView, UserView {
    @BindView(R.id.msgRcv)
    public RecyclerView msgRcv;
    public MessageAdapter adapter;
    public List<TIMConversation> conversations = new ArrayList<>();
    public ChatPresenter chatPresenter;
    public ReadPresenter readPresenter;
    public UserPresenter msgPresenter;
    public boolean needUpdateUserInfo;
    public boolean hasUnread = false;
    public Unbinder unbinder;
    public BaseActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_msg, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = null;
        activity = (BaseActivity) getActivity();
        msgPresenter = new UserPresenter(this);
        readPresenter = new ReadPresenter(this);
        chatPresenter = new ChatPresenter(this);
        chatPresenter.start();
        refresh();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();

    }

    @Override
    public void updateMessage(TIMMessage msg) {
        loadConversations();
    }


    public final void refresh() {
        loadConversations();
    }

    public final void updateAdapter() {
        if (adapter == null) {
            View empty = LayoutInflater.from(activity).inflate(R.layout.rcv_msg_empty, null, false);
            adapter = new MessageAdapter(R.layout.rcv_msg_item, conversations, activity);
            msgRcv.setLayoutManager(new LinearLayoutManager(getContext()));
            msgRcv.setAdapter(adapter);
            adapter.setEmptyView(empty);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    TIMCustomElem elem = ((TIMCustomElem) conversations.get(position).getLastMsg().getElement(0));
                    MyMessage myMessage = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
                    long userId = conversations.get(position).getLastMsg().isSelf() ?
                            myMessage.getToUser().getUserId() : myMessage.getChatUser().getUserId();
                    conversations.get(position).setReadMessage(conversations.get(position).getLastMsg(), new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            readPresenter.markRead(AppData.getLoginData().getUserVo().getUserId(), userId);
                            MessageFragment.this.adapter.notifyItemChanged(position, "refreshSelf");
                            int unreadCount = 0;
                            for (TIMConversation conversation : conversations) {
                                MyMessage lastMessage = JsonUtil.fromJson(new String(((TIMCustomElem) conversation.getLastMsg().getElement(0)).getData()), MyMessage.class);
                                if (lastMessage.getMessageType() != MessageType.SYSTEM.getValue())
                                    unreadCount += conversation.getUnreadMessageNum();
                            }
                            hasUnread = unreadCount > 0;
                            sendRedDotBroadcast();
                        }

                        @Override
                        public void onSuccess() {
                            readPresenter.markRead(AppData.getLoginData().getUserVo().getUserId(), userId);
                            MessageFragment.this.adapter.notifyItemChanged(position, "refreshSelf");
                            int unreadCount = 0;
                            for (TIMConversation conversation : conversations) {
                                MyMessage lastMessage = JsonUtil.fromJson(new String(((TIMCustomElem) conversation.getLastMsg().getElement(0)).getData()), MyMessage.class);
                                if (lastMessage.getMessageType() != MessageType.SYSTEM.getValue())
                                    unreadCount += conversation.getUnreadMessageNum();
                            }
                            hasUnread = unreadCount > 0;
                            sendRedDotBroadcast();
                        }
                    });
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新消息按钮的小红点
     */
    public final void sendRedDotBroadcast() {
        Intent intent = new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED");
        intent.putExtra("isShow", hasUnread);
        activity.sendBroadcast(intent);
    }

    public final void loadConversations() {
        List<TIMConversation> timConversations = TIMManager.getInstance().getConversationList();
        conversations.clear();
        conversations.addAll(timConversations);
        needUpdateUserInfo = false;
        updateAdapter();
        int unreadCount = 0;
        for (int i = conversations.size() - 1; i >= 0; i--) {
            TIMConversation conversation = conversations.get(i);
            if (conversation.getLastMsg() != null&&
            conversation.getLastMsg().getElementCount()!=0) {
                TIMCustomElem elem = (TIMCustomElem) conversation.getLastMsg().getElement(0);
                MyMessage myMessage = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
                if (myMessage.getMessageType() == MessageType.COMMAND.getValue()
                        && myMessage.getContentType() == ContentType.NEED_UPDATE_USER_INFO.getValue()) {
                    conversations.remove(i);
                    needUpdateUserInfo = true;
                    continue;
                }
                if (myMessage.getMessageType() == MessageType.SYSTEM.getValue()) {

                } else {
                    unreadCount += conversation.getUnreadMessageNum();
                }
            } else {
                conversations.remove(i);
            }
        }
        if (needUpdateUserInfo)
            msgPresenter.getUserDetail(AppData.getLoginData().getUserVo().getUserId(), AppData.getLoginData().getUserVo().getUserId());
        hasUnread = unreadCount > 0;
        sendRedDotBroadcast();
    }

    @Override
    public void sendChatSuccess(NetWordResult data) {

    }

    @Override
    public void sendChatFailed(String s) {

    }

    @Override
    public void showMessage(String s) {
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void freezeSuccess(UserDetailResponse userDetailResponse) {
        LogUtil.log("freezeSucc:"+JsonUtil.toJson(userDetailResponse));
        if (userDetailResponse.isFreeze()&&!AppData.getLoginData().isFreeze()){
        new FreezeDlg(getContext(),AppData.getInitData().getConfigVo().getFreezeHint()).show();
        }
    }

    @Override
    public void userDetailSuccess(UserDetailResponse userDetailResponse) {
        ARouter.getInstance().build("/chat/chat")
                .withLong("toUserId", userDetailResponse.getUserVo().getUserId())
                .withString("toUserName", userDetailResponse.getUserVo().getNick())
                .withString("toUserImId", userDetailResponse.getUserVo().getImId())
                .navigation();

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void loadFailed(String s) {

    }

    @Override
    public void requestFailed(String s) {

    }

    @Override
    public void showVipDlg() {

    }

    @Override
    public void reportSucce() {

    }
}
