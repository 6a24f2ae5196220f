package com.dralavo.mlxg.mm_utils;

import com.dralavo.mlxg.mm_model.MMUser;

import io.realm.Realm;

public class UserUtilMM {

    /**
     * The stored user flagged master, or null while none has been saved.
     */
    public static MMUser getUser() {
        return Realm.getDefaultInstance().where(MMUser.class).equalTo("master", true).findFirst();
    }
}
