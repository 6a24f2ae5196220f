package com.dralavo.mlxg;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralavo.mlxg.mm_activity.MM_LaunchActivity;

import appserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): mvn -q -B test -Dtest=StartApp
 * Starts the app server stand-in (appserver.AppServer), points the two check URLs at it, launches
 * MM_LaunchActivity through the real MM_BaseApplication, allows the storage prompt as a user would,
 * follows the app to the screen it reaches and prints that screen and the texts on it. Its name
 * matches none of surefire's test patterns, so the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        int port = AppServer.start(0);
        System.out.println("App server stand-in: http://127.0.0.1:" + port + "/");
        System.setProperty("A_URL", "http://127.0.0.1:" + port + "/icon/1600077490472-200-28-1.png");
        System.setProperty("B_URL", "http://127.0.0.1:" + port + "/icon/1600077490541-200-28-1.png");
        try {
            MM_LaunchActivity launch = Robolectric.buildActivity(MM_LaunchActivity.class).setup().get();
            // The storage prompt is the first screen started.
            shadowOf(launch).getNextStartedActivity();
            String[] asked = shadowOf(launch).getLastRequestedPermission().requestedPermissions;
            System.out.println("Storage prompt: allowed");
            shadowOf(launch.getApplication()).grantPermissions(asked);
            int[] results = new int[asked.length];
            java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            launch.onRequestPermissionsResult(1212, asked, results);

            Intent next = null;
            for (int i = 0; i < 200 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(launch).getNextStartedActivity();
                if (next == null) Thread.sleep(50);
            }
            assertNotNull("the app stayed on the launch screen", next);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            System.out.println("Screen: " + screen.getSimpleName());
            print(activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog:");
                print(dialog.getWindow().getDecorView());
            }
        } finally {
            System.clearProperty("A_URL");
            System.clearProperty("B_URL");
            AppServer.stop(port);
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n", "\n  "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
