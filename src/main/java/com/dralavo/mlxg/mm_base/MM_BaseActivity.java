/*
 * Base for the app's activities. onCreate records display size and density into static fields,
 * registers the activity with ActivityCollector unless activityControl is off, and turns the
 * status bar icons dark. The later lifecycle steps log, and onDestroy unregisters the activity and
 * empties Glide's caches. dispatchTouchEvent hides the soft keyboard when a press lands outside
 * the focused EditText, and small helpers show toasts, a progress dialog and the keyboard.
 * checkUrl asks MM_GetUrlUtils to test two server URLs; urlListener stores the one reported
 * working in MM_Constant and then calls requestListener.
 */
package com.dralavo.mlxg.mm_base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_geturl.MM_GetUrlUtils;
import com.dralavo.mlxg.mm_utils.ActivityCollector;
import com.dralavo.mlxg.mm_utils.CustomProgressDlg;
import com.dralavo.mlxg.mm_utils.StatusBarUtil;

public abstract class MM_BaseActivity extends AppCompatActivity {
    /**
     * Every activity shares these fields, and each subclass's onCreate overwrites them, so they
     * hold the metrics of the most recently created activity; they stay 0 until the first
     * onCreate.
     */
    public static int screenWidth;
    public static float density;
    public static int screenHeight;

    /**
     * Both onCreate and onDestroy read this flag. A subclass that opts out must set it false
     * before super.onCreate, for example in its constructor or a field initializer, and then leave
     * it alone; otherwise an activity may be added but never removed, or removed without being
     * added.
     */
    protected boolean activityControl = true;
    public boolean barTextBlack = true;

    /**
     * showProgressDlg creates this lazily, and dismissProgressDlg drops it.
     */
    private CustomProgressDlg dlg;

    public RequestListener requestListener;

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDlg() {
        // One dialog is reused while it exists; after dismissProgressDlg nulls it, the next call
        // builds a new one.
        if (dlg == null) {
            dlg = new CustomProgressDlg(this, R.style.DialogStyle, false);
        }
        dlg.show();
    }

    public void dismissProgressDlg() {
        // Only a showing dialog is dismissed and released; a created but hidden dialog is kept for
        // reuse.
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
            dlg = null;
        }
    }

    /**
     * ContextCompat answers on every API level; Context.checkSelfPermission exists only from 23.
     */
    public boolean checkPermissionAvailable(String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;

        if (activityControl) ActivityCollector.addActivity(this);
        setStatusBarTextBlack();
    }

    public void fullScreen() {
        StatusBarUtil.fullScreen(this, true);
    }

    /**
     * StatusBarUtil.setTransparent runs first, and the window flags below then set the final state
     * for each API level.
     */
    public void setTransparent() {
        StatusBarUtil.setTransparent(this);
        // From Lollipop the translucent flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // added, because setStatusBarColor and setNavigationBarColor only take effect with that
        // combination. The layout flags let content draw behind both bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        // Both calls OR into the current flags, so the light status bar flag set in onCreate stays.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Keeps all current system UI flags and adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which asks for
     * dark status bar icons.
     */
    public void setStatusBarTextBlack() {
        //改变状态栏文字颜色策略
        int systemUiVis = getWindow().getDecorView().getSystemUiVisibility();
        systemUiVis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; //黑色
        getWindow().getDecorView().setSystemUiVisibility(systemUiVis);
    }

    @Override
    protected void onStart() {
        Log.d("baseActivity", this + " start");
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("baseActivity", this + " resume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("baseActivity", this + " pause");
    }

    @Override
    protected void onStop() {
        Log.d("baseActivity", this + " stop");
        // Pauses Glide's requests for this activity before super.onStop runs.
        Glide.with(this).onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.d("baseActivity", this + "destory remove this from broadcast");
        // This must use the same condition as the addActivity call in onCreate; see
        // activityControl.
        if (activityControl) ActivityCollector.removeActivity(this);
        // Glide.get returns the app-wide instance, so this empties the memory cache and bitmap
        // pool for every screen, not just this one, and other screens must decode their images
        // again.
        Glide.get(this).clearMemory();
        Glide.get(this).getBitmapPool().clearMemory();
        System.gc();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so a drag that starts inside the EditText and ends
        // outside keeps the keyboard. The event is always passed on to super, so the tapped view
        // still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the press lies strictly outside
     * its rectangle. Example: an EditText at (100, 200) sized 300 by 50 spans x 100 to 400 and y
     * 200 to 250. A press at (150, 260) is below it and returns true, and a press exactly on an
     * edge such as x = 100 also counts as outside because the comparisons are strict.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A view that is not attached to a window has a null token, and then nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Focus is requested first because the input method shows only for the focused view. If the
     * service is unavailable nothing happens, not even the focus change.
     */
    public void showSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * Callback for checkUrl: success runs after urlListener has stored the working URL in
     * MM_Constant, and fail runs when MM_GetUrlUtils reports failure.
     */
    public interface RequestListener {
        void success();

        void fail();
    }

    /**
     * Starts at 1, and checkUrl increments it before the limit test. The calls that raise it to 2
     * through 6 proceed, five in all, and each later call returns without contacting
     * MM_GetUrlUtils or any listener.
     */
    public int checkUrlTimes = 1;

    public void checkUrl(String checkUrl1, String checkUrl2, RequestListener requestListener) {
        checkUrlTimes++;
        if (checkUrlTimes > 6) return;
        // This overwrites the listener of any earlier call, so a late result from a previous check
        // reaches the newest listener.
        this.requestListener = requestListener;
        // Even counts try checkUrl1 first and odd counts try checkUrl2 first. Example: count 2
        // gives checkUrl1, then checkUrl2; count 3 gives the reverse.
        MM_GetUrlUtils.checkUrl(
                checkUrlTimes % 2 == 0 ? checkUrl1 : checkUrl2,
                checkUrlTimes % 2 == 0 ? checkUrl2 : checkUrl1, urlListener);
    }

    /**
     * Every checkUrl call of this activity shares this one listener, and it reads requestListener
     * when the callback fires rather than capturing it.
     */
    public MM_GetUrlUtils.GetUrlListener urlListener = new MM_GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            Log.e("BaseActivity", "success: " + url);
            // The URL becomes the global proxy address for all code that reads MM_Constant, and
            // RESET_URL is cleared before the caller is notified, so the listener already sees the
            // new values.
            MM_Constant.PROXY_SERVER_URL = url;
            MM_Constant.RESET_URL = false;
            requestListener.success();
        }

        @Override
        public void fail() {
            requestListener.fail();
        }
    };

}
