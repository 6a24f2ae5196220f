/*
 * Holds one chat entry stored through Realm: its own id, the chat and user it belongs to, its text
 * and a creation time.
 */
package com.dralavo.mlxg.mm_model;

import io.realm.RealmObject;

/**
 * Extending RealmObject lets Realm store this class; Realm relies on the implicit public
 * no-argument constructor, since no other constructor is declared.
 */
public class ChatModel extends RealmObject {

    /**id**/
    private long id;

    /**聊天id**/
    private long chatId;

    /**用户id**/
    private long userId;

    /**文案**/
    private String content;

    /**时间**/
    private long createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getChatId() {
        return chatId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
