/*
 * Checks the login screen's consent dialog and what follows it. Confirming closes the dialog and
 * opens the profile editor in create mode. After that the screen moves on to the main screen only
 * once a user is stored, which it checks each time it resumes. Dismissing consent finishes the
 * screen with nothing started.
 */
package com.dralavo.mlxg.mm_activity;

import static com.dralavo.mlxg.ViewKit.click;
import static com.dralavo.mlxg.ViewKit.storeUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_model.LoadDataResponse;
import com.dralavo.mlxg.mm_utils.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MM_LoginActivityTest {

    private ActivityController<MM_LoginActivity> controller;
    private MM_LoginActivity a;
    private Dialog consent;

    @Before
    public void open() {
        // As the launch screen leaves it: the config saved.
        LoadDataResponse config = new LoadDataResponse();
        // The consent text must contain this URL, so the config is saved before the activity is
        // built.
        config.setProtocolUrl("http://127.0.0.1:8080/protocol.html");
        AppUtil.saveLoadDataResponse(config);
        controller = Robolectric.buildActivity(MM_LoginActivity.class).setup();
        a = controller.get();
        // setup shows the consent dialog, so it is the latest dialog.
        consent = ShadowDialog.getLatestDialog();
    }

    @Test
    public void consentThenProfileCompletionThenMain() {
        assertTrue(consent.isShowing());
        String text = ((TextView) consent.findViewById(R.id.contentTv)).getText().toString();
        assertTrue(text.contains("http://127.0.0.1:8080/protocol.html"));
        click(consent.findViewById(R.id.confirmTv));
        assertFalse(consent.isShowing());
        Intent profile = shadowOf(a).getNextStartedActivity();
        assertEquals(MM_EditUserActivity.class.getName(), profile.getComponent().getClassName());
        // The default of true makes a missing "edit" extra fail as well.
        assertFalse(profile.getBooleanExtra("edit", true));

        // Back without a saved profile: the login screen stays.
        controller.pause().resume();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());

        storeUser(1, "我", true);
        // Now that a user is stored, resuming opens the main screen and finishes the login screen.
        controller.pause().resume();
        assertEquals(MM_MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusingConsentLeavesTheApp() {
        click(consent.findViewById(R.id.dismissTv));
        assertFalse(consent.isShowing());
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
