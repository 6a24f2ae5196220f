/*
 * Stand-in for com.tendcloud.tenddata.TCAgent, the TalkingData analytics SDK. Nothing is sent
 * anywhere: the settings are stored and, when LOG_ON is true, logged.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {

    private static final String TAG = "TCAgent";

    public static boolean LOG_ON;

    private static boolean reportUncaughtExceptions;

    public static void init(Context context) {
        if (LOG_ON) {
            Log.d(TAG, "init for " + context.getPackageName());
        }
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
        reportUncaughtExceptions = enabled;
        if (LOG_ON) {
            Log.d(TAG, "report uncaught exceptions: " + reportUncaughtExceptions);
        }
    }
}
