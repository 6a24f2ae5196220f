/*
 * Exercises the shared helpers of the app's screens under Robolectric, with MM_FeedbackActivity as
 * host and MM_LabelActivity for the transparent status bar. It covers toasts, the progress dialog,
 * ActivityCollector, permissions, window flags, the soft keyboard and the stored API address.
 * JUnit builds a new test object per method, so the field initialisers give each test its own
 * set-up activity.
 */
package com.dralavo.mlxg.mm_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_activity.MM_FeedbackActivity;
import com.dralavo.mlxg.mm_activity.MM_LabelActivity;
import com.dralavo.mlxg.mm_geturl.MM_UrlValueUtils;
import com.dralavo.mlxg.mm_utils.ActivityCollector;
import com.dralavo.mlxg.mm_utils.CustomProgressDlg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MM_BaseActivityTest {

    private final ActivityController<MM_FeedbackActivity> controller =
            Robolectric.buildActivity(MM_FeedbackActivity.class).setup();
    private final MM_FeedbackActivity a = controller.get();

    @Test
    public void toastProgressDialogAndCollector() {
        a.showToast("你好");
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
        a.showProgressDlg();
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg instanceof CustomProgressDlg && dlg.isShowing());
        a.dismissProgressDlg();
        assertFalse(dlg.isShowing());
        a.showProgressDlg();
        // After a dismiss, showing again creates a fresh dialog object rather than reshowing the
        // old one.
        assertNotSame(dlg, ShadowDialog.getLatestDialog());
        // The activity is listed in ActivityCollector.activities while alive and drops out once
        // the controller destroys it.
        assertTrue(ActivityCollector.activities.contains(a));
        controller.destroy();
        assertFalse(ActivityCollector.activities.contains(a));
    }

    @Test
    public void permissionCheckFollowsGrants() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(a.checkPermissionAvailable(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Only WRITE_EXTERNAL_STORAGE was granted, so a false here shows the check answers per
        // permission instead of always returning true.
        assertFalse(a.checkPermissionAvailable(Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    @Test
    public void statusBarCalls() {
        assertTrue((a.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        a.fullScreen();
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // the label screen calls setTransparent in onCreate
        MM_LabelActivity label = Robolectric.buildActivity(MM_LabelActivity.class).setup().get();
        int flags = label.getWindow().getAttributes().flags;
        // Transparency comes from a transparent status bar colour drawn by the window, not from
        // the translucent status flag, which must stay clear.
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        assertEquals(Color.TRANSPARENT, label.getWindow().getStatusBarColor());
        // the dark status bar text set in onCreate stays
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                label.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void keyboardShownForEditTextAndHiddenByTapOutside() {
        EditText et = a.findViewById(R.id.feedbackEt);
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput both focuses the field and asks the input method to show; the shadow
        // InputMethodManager tracks visibility from those calls.
        a.showSoftInput(et);
        assertTrue(et.isFocused());
        // Robolectric's activity reports as current focus only what the test sets
        shadowOf(a).setCurrentFocus(et);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        int[] l = new int[2];
        et.getLocationInWindow(l);
        // The first tap lands at the field's centre and must leave the keyboard up; the second
        // lands 10 pixels below its bottom edge and must hide it. For a field at (0, 200) sized
        // 300 by 50, the taps are (150, 225) and (150, 260).
        touch(l[0] + et.getWidth() / 2, l[1] + et.getHeight() / 2);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        touch(l[0] + et.getWidth() / 2, l[1] + et.getHeight() + 10);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    /**
     * Sends only an ACTION_DOWN, with equal down and event times and no meta state; the keyboard
     * checks above expect their result after the down alone.
     */
    private void touch(float x, float y) {
        long now = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void apiUrlIsEmptyUntilSet() {
        // The API address reads as an empty string, not null, before anything sets it, and
        // afterwards returns the string exactly as stored, trailing slash included.
        assertEquals("", MM_UrlValueUtils.getApiUrl());
        MM_UrlValueUtils.setApiUrl("http://127.0.0.1:8080/api/");
        assertEquals("http://127.0.0.1:8080/api/", MM_UrlValueUtils.getApiUrl());
    }
}
