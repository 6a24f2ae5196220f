/*
 * Stand-in for com.tbruyelle.rxpermissions.RxPermissions (0.7 API, RxJava 1), which is not served
 * here.
 *
 * Design: request emits one Boolean, true when every permission is granted. When all are granted
 * already it emits true at once. Otherwise it asks through ActivityCompat.requestPermissions (when
 * the Context is an Activity) and then emits what checkSelfPermission says right away. It cannot
 * wait for the answer, because the activity's onRequestPermissionsResult is not forwarded here.
 * So on a device the first request emits false while the system dialog is up, and a later request
 * emits true once the user has granted. Under Robolectric a test grants with
 * ShadowApplication.grantPermissions before tapping and gets true; without that it gets false.
 *
 * getInstance returns a new instance each call, bound to the given Context, so no activity is kept
 * past its life.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import rx.Observable;

public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    public Observable<Boolean> request(String... permissions) {
        if (allGranted(permissions)) {
            return Observable.just(true);
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE);
        }
        return Observable.just(allGranted(permissions));
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
