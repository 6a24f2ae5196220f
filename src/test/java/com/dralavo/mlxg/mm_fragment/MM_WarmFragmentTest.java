/*
 * Checks the first fragment of MM_MainActivity by reading its view fields directly. Its bubbles
 * work as steps, each showing one dog bubble and at most one user bubble. Without a stored user,
 * the person and history taps open profile editing. With one, taps move the steps, pick a mood
 * reply, save an MMTalk from the talk dialog, and open the test, writer and history screens.
 */
package com.dralavo.mlxg.mm_fragment;

import static com.dralavo.mlxg.ViewKit.click;
import static com.dralavo.mlxg.ViewKit.storeUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_activity.MM_EditUserActivity;
import com.dralavo.mlxg.mm_activity.MM_HistoryActivity;
import com.dralavo.mlxg.mm_activity.MM_MainActivity;
import com.dralavo.mlxg.mm_activity.MM_TestActivity;
import com.dralavo.mlxg.mm_activity.MM_WriteActivity;
import com.dralavo.mlxg.mm_model.MMTalk;
import com.dralavo.mlxg.mm_model.MMUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class MM_WarmFragmentTest {

    private MM_MainActivity main;
    private MM_WarmFragment warm;

    private void start() {
        main = Robolectric.buildActivity(MM_MainActivity.class).setup().get();
        // Takes the first fragment the manager reports as the warm fragment; the tests cast it and
        // read its view fields.
        warm = (MM_WarmFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Takes the next started intent off the shadow's queue, so calls must follow the order in
     * which screens were started.
     */
    private Intent next(Class<?> screen) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Exactly the given step bubbles show; the others are invisible. */
    private void assertShown(View... shown) {
        List<View> visible = List.of(shown);
        for (View bubble : new View[]{warm.dogTalk1, warm.dogTalk2, warm.dogTalk3, warm.userTalk1, warm.userTalk2, warm.userTalk3}) {
            // Hidden bubbles must be INVISIBLE, not GONE, so they keep their space in the layout.
            assertEquals(visible.contains(bubble) ? View.VISIBLE : View.INVISIBLE, bubble.getVisibility());
        }
    }

    @Test
    public void withoutUserTapsOpenProfileInstead() {
        start();
        for (View tap : new View[]{warm.personTv, warm.historyLl}) {
            click(tap);
            // No user is stored in this test, so both taps go to MM_EditUserActivity with edit
            // false; the default true makes a missing extra fail.
            assertFalse(next(MM_EditUserActivity.class).getBooleanExtra("edit", true));
        }
        assertShown(warm.dogTalk1);
    }

    @Test
    public void bubblesFollowTheSteps() {
        // The current time only serves as a unique user id; the talk test compares the saved
        // talk's user id against it.
        storeUser(System.currentTimeMillis(), "小暖", true);
        start();
        assertShown(warm.dogTalk1);
        // Steps run dog1, then dog2 with user1, then dog3 with user2 and the test prompt; a tap on
        // the dog returns to dog1.
        click(warm.personTv);
        assertShown(warm.dogTalk2, warm.userTalk1);
        click(warm.toTestingTv);
        assertShown(warm.dogTalk3, warm.userTalk2);
        assertEquals("是抑郁？焦虑？还是社交恐惧？做个测试做个参考吧。", warm.dogTalk3.getText().toString());
        click(warm.dogTv);
        assertShown(warm.dogTalk1);
    }

    @Test
    public void eachMoodGivesItsReply() {
        storeUser(System.currentTimeMillis(), "小暖", true);
        start();
        int[] moods = {R.id.happyLl, R.id.pessimismLl, R.id.depressedLl, R.id.angryLl};
        String[] replies = {"看来你心情还不错哦，请告诉我现在是什么感觉啊？", "你心里现在一定很难过吧。别伤心，我会一直在你身边",
                "你现在非常激动，感觉你快要炸了，可怜的宝宝", "赶紧冷静下来，愤怒容易伤身呢！保持深呼吸，告诉我你发生了什么"};
        for (int i = 0; i < moods.length; i++) {
            click(warm.toRecordTv);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Each pass reopens the mood dialog. moods[i] pairs with replies[i], and any choice
            // closes the dialog and shows dog3 with user3.
            click(dialog.findViewById(moods[i]));
            assertFalse(dialog.isShowing());
            assertEquals(replies[i], warm.dogTalk3.getText().toString());
            assertShown(warm.dogTalk3, warm.userTalk3);
        }
    }

    @Test
    public void talkRefusesBlankThenSavesWithUserTimeAndMood() {
        MMUser user = storeUser(System.currentTimeMillis(), "小暖", true);
        start();
        click(warm.dogTalk1);
        // Tapping the first dog bubble also opens the mood dialog; choosing pessimism here is what
        // makes the saved mood 2.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pessimismLl));
        click(warm.userTalk3);
        Dialog talk = ShadowDialog.getLatestDialog();
        EditText content = talk.findViewById(R.id.contentEt);

        // Text of spaces only counts as blank: a toast shows, the dialog stays open and no MMTalk
        // is saved.
        content.setText("   ");
        click(talk.findViewById(R.id.finishTv));
        assertEquals("说点什么吧...", ShadowToast.getTextOfLatestToast());
        assertTrue(talk.isShowing());
        assertTrue(Realm.getDefaultInstance().where(MMTalk.class).findAll().isEmpty());

        // Padded text is accepted; one talk is saved with the user's id, mood 2 and a time between
        // before and the end of the click.
        content.setText(" 今天有点难过 ");
        long before = System.currentTimeMillis();
        click(talk.findViewById(R.id.finishTv));
        List<MMTalk> talks = Realm.getDefaultInstance().where(MMTalk.class).findAll();
        assertEquals(1, talks.size());
        assertEquals(user.getUserId(), talks.get(0).getUserId());
        assertEquals(2, talks.get(0).getMood());
        assertTrue(talks.get(0).getTime() >= before && talks.get(0).getTime() <= System.currentTimeMillis());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertFalse(talk.isShowing());
    }

    @Test
    public void linksOpenTestsWriterAndHistory() {
        storeUser(System.currentTimeMillis(), "小暖", true);
        start();
        View[] tests = {warm.testSocialTv, warm.testAnxietyTv, warm.testDepressionTv};
        // Social, anxiety and depression open MM_TestActivity with type 1, 2 and 3, in that order.
        for (int type = 1; type <= 3; type++) {
            click(tests[type - 1]);
            assertEquals(type, next(MM_TestActivity.class).getIntExtra("type", 0));
        }
        click(warm.toTalkingTv);
        next(MM_WriteActivity.class);
        // With a user stored, historyLl opens the history screen instead of profile editing.
        click(warm.historyLl);
        next(MM_HistoryActivity.class);
    }
}
