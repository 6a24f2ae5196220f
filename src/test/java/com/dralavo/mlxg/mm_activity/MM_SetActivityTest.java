/*
 * Checks the settings screen. Feedback opens the feedback screen. Logout asks first through an
 * alert dialog; agreeing clears the current user, keeps the user's record with master set to
 * false, and finishes with RESULT_OK, while disagreeing closes the dialog and keeps the user. A
 * further test checks that letters by the logged-out user still show that user's old nick in the
 * star tab after a new profile is stored.
 */
package com.dralavo.mlxg.mm_activity;

import static com.dralavo.mlxg.ViewKit.click;
import static com.dralavo.mlxg.ViewKit.row;
import static com.dralavo.mlxg.ViewKit.storeLetter;
import static com.dralavo.mlxg.ViewKit.storeUser;
import static com.dralavo.mlxg.ViewKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_model.LoadDataResponse;
import com.dralavo.mlxg.mm_model.MMUser;
import com.dralavo.mlxg.mm_utils.AppUtil;
import com.dralavo.mlxg.mm_utils.UserUtilMM;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MM_SetActivityTest {

    private MM_SetActivity a;

    @Before
    public void setUp() {
        storeUser(1, "我", true);
        a = Robolectric.buildActivity(MM_SetActivity.class).setup().get();
    }

    /**
     * Taps logout, checks that the latest alert dialog is showing with the expected title, and
     * returns its decor view so its buttons can be found by id.
     */
    private View askLogout() {
        click(a.logoutTv);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        View view = dialog.getWindow().getDecorView();
        assertEquals("退出登录", text(view, R.id.titleTv));
        return view;
    }

    @Test
    public void feedbackOpens() {
        click(a.feedbackTv);
        assertEquals(MM_FeedbackActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutAskedThenClearsUserAndReturnsOk() {
        click(askLogout().findViewById(R.id.agreeTv));
        // There is no current user after logout, yet the record for user 1 remains with master
        // false and its nick unchanged.
        assertNull(UserUtilMM.getUser());
        MMUser old = Realm.getDefaultInstance().where(MMUser.class).equalTo("userId", 1L)
                .equalTo("master", false).findFirst();
        assertEquals("我", old.getNick());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void afterLogoutAndNewProfileStarTabDrawsOldLettersWithAuthor() {
        // A letter by user 1 is stored before the logout, so its author is the user being logged
        // out.
        storeLetter(1, 7, "旧的信", 0, false);
        click(askLogout().findViewById(R.id.agreeTv));
        storeUser(2, "新的我", true); // the profile saved after the next login
        LoadDataResponse config = new LoadDataResponse(); // saved at launch
        // The static URL is needed by the star tab.
        config.setStaticUrl("http://127.0.0.1:9/");
        AppUtil.saveLoadDataResponse(config);
        MM_MainActivity main = Robolectric.buildActivity(MM_MainActivity.class).setup().get();
        click(main.findViewById(R.id.starTabTv));
        // Row 0 keeps the old author's nick rather than the new profile's, so the author is found
        // by the letter's user.
        View item = row(main.findViewById(R.id.sRlv), 0);
        assertEquals("我", text(item, R.id.nickTv));
        assertEquals("旧的信", text(item, R.id.contentTv));
    }

    @Test
    public void disagreeKeepsUser() {
        click(askLogout().findViewById(R.id.disagreeTv));
        // Disagreeing closes the dialog and leaves the screen open.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNotNull(UserUtilMM.getUser());
        assertFalse(a.isFinishing());
    }
}
