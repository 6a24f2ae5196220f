/*
 * Realm-stored comment that ties a comment text to a letter id and a user id; the ids are plain
 * longs, not links to MMLetter or user objects.
 */
package com.dralavo.mlxg.mm_model;

import io.realm.RealmObject;

public class MMComment extends RealmObject {
    /**
     * 信件id
     */
    private long letterId;

    /**
     * 用户id
     */
    private long userId;

    /**
     * 评论内容
     */
    private String comment;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public MMComment() {
    }

    public long getLetterId() {
        return letterId;
    }

    public void setLetterId(long letterId) {
        this.letterId = letterId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
