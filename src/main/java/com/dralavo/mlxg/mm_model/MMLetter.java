/*
 * Realm-stored letter holding its own id, the owning user's id, a label, a cover string, the text
 * and like data; MMComment refers to a letter only through the same long letterId.
 */
package com.dralavo.mlxg.mm_model;

import io.realm.RealmObject;

/**
 * 信件
 */
public class MMLetter extends RealmObject {

    /**
     * 用户id
     */
    private long userId;

    /**
     * 信件id
     */
    private long letterId;

    /**
     * 信件类型
     */
    private String label;

    /**
     * 信件图片
     */
    private String cover;

    /**
     * 信件内容
     */
    private String content;

    /**
     * 是否点赞
     */
    private boolean like;

    /**
     * 点赞数
     */
    private int likes;

    /**
     * Empty constructor required by Realm.
     */
    public MMLetter() {
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getLetterId() {
        return letterId;
    }

    public void setLetterId(long letterId) {
        this.letterId = letterId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isLike() {
        return like;
    }

    /**
     * setLike does not touch likes, so code that toggles the flag must also adjust the count
     * itself to keep the two consistent.
     */
    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }
}
