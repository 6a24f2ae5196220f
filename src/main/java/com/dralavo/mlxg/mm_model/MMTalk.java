/*
 * Realm-stored talk record: the user it belongs to, its talk id, a time value and a mood stored as
 * an int.
 */
package com.dralavo.mlxg.mm_model;

import io.realm.RealmObject;

public class MMTalk extends RealmObject {

    /**
     * 用户id
     */
    private long userId;
    /**
     * 聊天id
     */
    private long talkId;

    /**
     * 聊天时间
     */
    private long time;

    /**
     * 心情
     */
    private int mood;

    public MMTalk() {
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getTalkId() {
        return talkId;
    }

    public void setTalkId(long talkId) {
        this.talkId = talkId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * mood is an unchecked int; no range and no mapping to particular moods is defined here.
     */
    public int getMood() {
        return mood;
    }

    public void setMood(int mood) {
        this.mood = mood;
    }
}
