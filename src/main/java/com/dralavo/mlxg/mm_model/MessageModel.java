package com.dralavo.mlxg.mm_model;

import io.realm.RealmObject;

/**
 * 会话。Stored by Realm: one conversation of the user's with toUserId; lastChatId is the id of
 * its last ChatModel.
 */
public class MessageModel extends RealmObject {

    /**
     * 用户id
     */
    private long userId;

    /**
     * 对方用户id
     */
    private long toUserId;

    /**
     * 最后一条聊天id
     */
    private long lastChatId;

    /**
     * Realm needs this public no-argument constructor.
     */
    public MessageModel() {
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public long getLastChatId() {
        return lastChatId;
    }

    public void setLastChatId(long lastChatId) {
        this.lastChatId = lastChatId;
    }
}
