/*
 * Stand-in for com.tbruyelle.rxpermissions.RxPermissions (0.7 API, RxJava 1), which is not served
 * here.
 *
 * Design: request emits one Boolean, true when every permission is granted. When all are granted
 * already it emits true at once. Otherwise, when the Context is a FragmentActivity, it adds a
 * headless AskFragment that asks through requestPermissions and emits the user's answer from its
 * onRequestPermissionsResult, then removes itself; a refusal emits false. Any other Context can't
 * ask, so it gets false.
 *
 * getInstance returns a new instance each call, bound to the given Context, so no activity is kept
 * past its life.
 */
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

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
        if (!(context instanceof FragmentActivity)) {
            return Observable.just(false);
        }
        AskFragment ask = new AskFragment();
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(ask, null).commitNow();
        ask.requestPermissions(permissions, REQUEST_CODE);
        return ask.answer;
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Headless fragment that receives the answer to one request. */
    public static class AskFragment extends Fragment {

        final PublishSubject<Boolean> answer = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            answer.onNext(granted);
            answer.onCompleted();
        }
    }
}
