/*
 * Types in feedback and a phone number, taps send and checks the toast. The text is checked before
 * the phone, and only a pair that passes both checks finishes the screen.
 */
package com.dralavo.mlxg.mm_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MM_FeedbackActivityTest {

    /**
     * Idling the main looper lets the click's posted work and the toast run.
     */
    private static void send(MM_FeedbackActivity a, String text, String phone) {
        a.feedbackEt.setText(text);
        a.phoneEt.setText(phone);
        a.sendTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendChecksTextThenPhone() {
        MM_FeedbackActivity a = Robolectric.buildActivity(MM_FeedbackActivity.class).setup().get();
        send(a, "   ", "13812345678");
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        // A number starting with 12 is refused.
        send(a, "希望多一些测试", "12812345678");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Spaces around the number are accepted, so the phone is trimmed before it is checked.
        send(a, "希望多一些测试", " 13812345678 ");
        assertEquals("已反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
