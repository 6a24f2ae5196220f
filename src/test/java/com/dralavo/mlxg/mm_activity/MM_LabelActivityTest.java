/*
 * Checks that the label picker closes with a result. Tapping any of its eight labels finishes it
 * with RESULT_OK and an int extra "label" holding that label's 1-based position. Its back view
 * finishes it with RESULT_CANCELED and no result intent. After each click the main looper is idled
 * before anything is checked.
 */
package com.dralavo.mlxg.mm_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MM_LabelActivityTest {

    @Test
    public void tappedLabelReturnsItsNumber() {
        // A fresh activity is built for each label, because the tap finishes the activity it was
        // made in. For example, n = 3 clicks labels[2] (label3) and expects the extra to be 3.
        for (int n = 1; n <= 8; n++) {
            MM_LabelActivity a = Robolectric.buildActivity(MM_LabelActivity.class).setup().get();
            TextView[] labels = {a.label1, a.label2, a.label3, a.label4, a.label5, a.label6, a.label7, a.label8};
            labels[n - 1].performClick();
            // Runs whatever the click posted to the main looper, so the finish and the result are
            // in place before the asserts.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(a.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
            // The default of 0 can never equal n, which starts at 1, so a missing extra fails for
            // every label.
            assertEquals(n, shadowOf(a).getResultIntent().getIntExtra("label", 0));
        }
    }

    @Test
    public void backReturnsNothing() {
        MM_LabelActivity a = Robolectric.buildActivity(MM_LabelActivity.class).setup().get();
        a.backTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertNull(shadowOf(a).getResultIntent());
    }
}
