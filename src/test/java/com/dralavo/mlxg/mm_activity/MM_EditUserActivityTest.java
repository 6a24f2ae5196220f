/*
 * Walks the create-profile screen through every save refusal in order, filling in one field at a
 * time, until save finishes the activity and a master user is stored. The storage permission is
 * answered by hand: Robolectric records the request as an activity started for result, and askFace
 * feeds back the result a system dialog would give. The sex picker is the bottom sheet found under
 * the tag "tag".
 */
package com.dralavo.mlxg.mm_activity;

import static com.dralavo.mlxg.ViewKit.click;
import static com.dralavo.mlxg.ViewKit.confirm;
import static com.dralavo.mlxg.ViewKit.openDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.dralavo.mlxg.mm_model.MMUser;
import com.dralavo.mlxg.mm_utils.UserUtilMM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MM_EditUserActivityTest {

    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * A refused save shows its reason as a toast and keeps the screen open.
     */
    private static void save(MM_EditUserActivity a, String refusal) {
        click(a.saveTv);
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    /** Taps the face row and answers the storage request as the system dialog would. */
    private static void askFace(MM_EditUserActivity a, int answer) {
        click(a.faceRl);
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        assertEquals(STORAGE, asked[0]);
        IntentForResult prompt = shadowOf(a).getNextStartedActivityForResult();
        // Granting in the shadow application as well means later permission checks see the grant,
        // not only this one result.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(a.getApplication()).grantPermissions(STORAGE);
        shadowOf(a).receiveResult(prompt.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{answer}));
    }

    /** Blank input is refused with its toast and the dialog stays; a value closes it. */
    private static void fill(View row, String blankToast, String value) {
        AlertDialog dialog = openDialog(row);
        confirm(dialog, "  ");
        assertEquals(blankToast, ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        confirm(dialog, value);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveChecksEachFieldInOrderThenCreatesMaster() {
        Application app = RuntimeEnvironment.getApplication();
        // An edit value of false puts the screen in create mode, which has its own title.
        Intent intent = new Intent(app, MM_EditUserActivity.class).putExtra("edit", false);
        MM_EditUserActivity a = Robolectric.buildActivity(MM_EditUserActivity.class, intent).setup().get();
        assertEquals("完善资料", a.titleTv.getText().toString());
        save(a, "请选择头像");

        // Without the storage permission it is asked for; a refusal opens nothing.
        askFace(a, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        // Allowing it opens the picker after that one tap.
        askFace(a, PackageManager.PERMISSION_GRANTED);
        // After the grant, the picker opens without a second tap, with request code 1234 and
        // ACTION_GET_CONTENT.
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1234, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///sdcard/face.png")));
        save(a, "请填写昵称");

        // Spaces around the nickname are trimmed before it is shown.
        fill(a.nickRl, "昵称不能为空", " 小雨 ");
        assertEquals("小雨", a.nickTv.getText().toString());
        save(a, "请选择性别");

        click(a.sexRl);
        // The sheet's root view holds one row per option; child 1, the second option, is 女, which
        // is stored as sex 2.
        ViewGroup sheet = (ViewGroup) a.getSupportFragmentManager().findFragmentByTag("tag").getView();
        click(sheet.getChildAt(1));
        assertEquals("女", a.sexTv.getText().toString());
        // The sheet closes itself after the pick, and its fragment is gone once click has run the
        // main looper.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("tag"));
        save(a, "请填写个性签名");

        // For the signature, the blank-input toast is the same text as the missing-field toast.
        fill(a.signRl, "请填写个性签名", "慢慢来");
        save(a, "请填写聊天欢迎语");
        fill(a.greetingRl, "请填写聊天欢迎语", "你好呀");
        click(a.saveTv);
        // With all five fields set, save finishes the screen, and the user read back as master
        // carries every value.
        assertTrue(a.isFinishing());
        MMUser user = UserUtilMM.getUser();
        assertEquals("/sdcard/face.png", user.getFace());
        assertEquals("小雨", user.getNick());
        assertEquals(2, user.getSex());
        assertEquals("慢慢来", user.getSign());
        assertEquals("你好呀", user.getGreeting());
    }
}
