package com.dralavo.mlxg.mm_utils;

import android.content.Context;

import com.dralavo.mlxg.mm_base.MM_BaseApplication;
import com.dralavo.mlxg.mm_model.LoadDataResponse;

/**
 * The config from the server, kept as JSON in the app's preferences.
 */
public class AppUtil {

    private static final String PREFERENCES = "APP_DATA";
    private static final String LOAD_DATA = "LOAD_DATA";

    public static void saveLoadDataResponse(LoadDataResponse loadDataResponse) {
        MM_BaseApplication.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(LOAD_DATA, GsonUtil.GsonString(loadDataResponse)).apply();
    }

    /**
     * Null until a config has been saved.
     */
    public static LoadDataResponse getLoadDataResponse() {
        String json = MM_BaseApplication.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString(LOAD_DATA, null);
        return GsonUtil.GsonToBean(json, LoadDataResponse.class);
    }
}
