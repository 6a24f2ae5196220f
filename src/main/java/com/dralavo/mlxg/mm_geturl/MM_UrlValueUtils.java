/*
 * Saves and reads one API URL string in a private SharedPreferences file, using the application
 * instance from MM_BaseApplication so callers need not pass a Context.
 */
package com.dralavo.mlxg.mm_geturl;

import android.content.Context;
import android.content.SharedPreferences;

import com.dralavo.mlxg.mm_base.MM_BaseApplication;

public class MM_UrlValueUtils {
    private static final String API_URL = "API_URL";
    private static final String API_URL_PREFERENCES = "API_URL_PREFERENCE";

    public static String getApiUrl() {
        SharedPreferences sharedPreferences = MM_BaseApplication.getInstance().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE);
        return sharedPreferences.getString(API_URL, "");
    }

    public static void setApiUrl(String apiUrl) {
        // apply() writes to disk in the background, but a getApiUrl() call made right afterwards
        // already sees the new value in memory.
        MM_BaseApplication.getInstance().getSharedPreferences(API_URL_PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString(API_URL, apiUrl).apply();
    }
}
