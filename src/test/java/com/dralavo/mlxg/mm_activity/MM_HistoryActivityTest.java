/*
 * Stores mood talks for the master user and one talk for another user, opens the history screen,
 * and checks its rows and the confirm-before-delete flow. Mood values 1 to 4 index the text and
 * icon tables below, and each row is also checked for its date.
 */
package com.dralavo.mlxg.mm_activity;

import static com.dralavo.mlxg.ViewKit.click;
import static com.dralavo.mlxg.ViewKit.shows;
import static com.dralavo.mlxg.ViewKit.storeUser;
import static com.dralavo.mlxg.ViewKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_model.MMTalk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.GregorianCalendar;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class MM_HistoryActivityTest {

    /**
     * Entry mood - 1 of each table is what a row with that mood shows.
     */
    private static final String[] TEXTS = {"今天心情还不错啦", "今天心情有点丧啦", "今天心情有点郁闷", "今天心情有点愤怒"};
    private static final int[] ICONS = {R.mipmap.icon_happy, R.mipmap.icon_pessimism, R.mipmap.icon_depressed, R.mipmap.icon_angry};

    private static void storeTalk(Realm realm, long userId, int mood, long time) {
        realm.beginTransaction();
        MMTalk talk = realm.createObject(MMTalk.class);
        talk.setUserId(userId);
        // Adding the mood to the time keeps the ids distinct even for talks stored at the same
        // time.
        talk.setTalkId(time + mood);
        talk.setMood(mood);
        talk.setTime(time);
        realm.commitTransaction();
    }

    /** Row i shows mood moods[i]'s icon and text and the date. */
    private static void assertRows(MM_HistoryActivity a, int... moods) {
        shadowOf(Looper.getMainLooper()).idle();
        // Child views are counted, so every row must be laid out on screen; here there are at most
        // four.
        assertEquals(moods.length, a.hRlv.getChildCount());
        for (int i = 0; i < moods.length; i++) {
            View row = a.hRlv.getChildAt(i);
            assertEquals(TEXTS[moods[i] - 1], text(row, R.id.moodTv));
            assertTrue(shows(row.findViewById(R.id.moodIconTv), ICONS[moods[i] - 1]));
            // Every talk is at 23:30 on 12 May plus at most 4 ms, so every row shows that date.
            assertEquals("2020.05.12", text(row, R.id.timeTv));
        }
    }

    @Test
    public void listsTheUsersTalksAndDeletesAfterConfirm() {
        long userId = storeUser(System.currentTimeMillis(), "小暖", true).getUserId();
        Realm realm = Realm.getDefaultInstance();
        long evening = new GregorianCalendar(2020, Calendar.MAY, 12, 23, 30).getTimeInMillis();
        for (int mood = 1; mood <= 4; mood++) {
            storeTalk(realm, userId, mood, evening + mood);
        }
        // This talk belongs to another user; the four rows below show that it is left out.
        storeTalk(realm, userId + 1, 1, evening);
        MM_HistoryActivity a = Robolectric.buildActivity(MM_HistoryActivity.class).setup().get();
        assertRows(a, 1, 2, 3, 4);

        // Deleting asks first: cancel closes the prompt, and all five talks stay, the other user's
        // included.
        click(a.hRlv.getChildAt(1).findViewById(R.id.deleteTv));
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.cancelCv));
        assertFalse(ask.isShowing());
        assertEquals(5, realm.where(MMTalk.class).findAll().size());

        click(a.hRlv.getChildAt(1).findViewById(R.id.deleteTv));
        ask = ShadowDialog.getLatestDialog();
        // Confirm removes the mood-2 talk and its row, leaving moods 1, 3 and 4 in that order.
        click(ask.findViewById(R.id.confirmCv));
        assertFalse(ask.isShowing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, realm.where(MMTalk.class).equalTo("mood", 2).findAll().size());
        assertRows(a, 1, 3, 4);
    }
}
