package com.dralavo.mlxg.mm_activity;

import static com.dralavo.mlxg.ViewKit.click;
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
import com.dralavo.mlxg.mm_utils.UserUtilMM;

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
        assertNull(UserUtilMM.getUser());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void disagreeKeepsUser() {
        click(askLogout().findViewById(R.id.disagreeTv));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNotNull(UserUtilMM.getUser());
        assertFalse(a.isFinishing());
    }
}
