package com.dralavo.mlxg.mm_utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window flags for the status bar.
 */
public class StatusBarUtil {

    /**
     * Hides the status bar when fullScreen is true and shows it again when false.
     */
    public static void fullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Lets the content draw under a translucent status bar.
     */
    public static void setTransparent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
