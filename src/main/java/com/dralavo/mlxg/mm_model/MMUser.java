package com.dralavo.mlxg.mm_model;

import io.realm.RealmObject;

/**
 * 用户。Stored by Realm. The app's own user is the one flagged master; the others are authors
 * fetched from the server.
 */
public class MMUser extends RealmObject {

    /**
     * 用户id
     */
    private long userId;

    /**
     * 昵称
     */
    private String nick;

    /**
     * 头像
     */
    private String face;

    /**
     * 性别 1：男，2：女
     */
    private int sex;

    /**
     * 个性签名
     */
    private String sign;

    /**
     * 聊天欢迎语
     */
    private String greeting;

    /**
     * 是否为本机用户
     */
    private boolean master;

    /**
     * Realm needs this public no-argument constructor.
     */
    public MMUser() {
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getGreeting() {
        return greeting;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
