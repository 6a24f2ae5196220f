package com.dralavo.mlxg.mm_model.nn_vo;

/**
 * A user as the server sends it. Parsed with GsonUtil, so the fields keep the JSON keys' names.
 */
public class UserVo {

    private long userId;
    private String nick;
    private String face;
    private int sex;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public int getSex() {
        return sex;
    }
}
