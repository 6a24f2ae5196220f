/*
 * Walks the write screen's three steps and the send. The steps are writing (writeLl), preview
 * (letterRl) and cover choice (coverRl), and assertStep checks that exactly one of them is
 * visible, with next hidden on step 3. The test requires a label first and picks one through a
 * round trip to MM_LabelActivity. It then refuses blank content, previews trimmed text, steps back
 * with back, moves the cover highlight, and stores the sent letter under the current user.
 */
package com.dralavo.mlxg.mm_activity;

import static com.dralavo.mlxg.ViewKit.click;
import static com.dralavo.mlxg.ViewKit.shows;
import static com.dralavo.mlxg.ViewKit.storeUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_model.LoadDataResponse;
import com.dralavo.mlxg.mm_model.MMLetter;
import com.dralavo.mlxg.mm_utils.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class MM_WriteActivityTest {

    private long userId;
    private MM_WriteActivity a;

    @Before
    public void setUp() {
        // The stored user's id is kept so the sent letter can be matched to it.
        userId = storeUser(System.currentTimeMillis(), "小暖", true).getUserId();
        LoadDataResponse config = new LoadDataResponse();
        config.setStaticUrl("http://127.0.0.1:9/");
        AppUtil.saveLoadDataResponse(config);
        a = Robolectric.buildActivity(MM_WriteActivity.class).setup().get();
    }

    private void assertStep(int step) {
        assertEquals(step == 1 ? View.VISIBLE : View.GONE, a.writeLl.getVisibility());
        assertEquals(step == 2 ? View.VISIBLE : View.GONE, a.letterRl.getVisibility());
        assertEquals(step == 3 ? View.VISIBLE : View.GONE, a.coverRl.getVisibility());
        assertEquals(step == 3 ? View.GONE : View.VISIBLE, a.nextTv.getVisibility());
    }

    @Test
    public void checksWalksTheStepsAndSends() {
        assertStep(1);
        assertEquals(View.GONE, a.contentEt.getVisibility());
        click(a.nextTv);
        assertEquals("请选择一个标签", ShadowToast.getTextOfLatestToast());

        click(a.labelTv);
        // The label picker is started for a result with request code 1235.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1235, pick.requestCode);
        MM_LabelActivity labels = Robolectric.buildActivity(MM_LabelActivity.class, pick.intent).setup().get();
        click(labels.label3);
        // The picker's own result is fed back, and label 3 becomes "#焦虑烦躁#".
        shadowOf(a).receiveResult(pick.intent, shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());
        assertEquals("#焦虑烦躁#", a.labelTv.getText().toString());
        // The content box appears only once a label is chosen.
        assertEquals(View.VISIBLE, a.contentEt.getVisibility());

        a.contentEt.setText("  ");
        click(a.nextTv);
        assertEquals("不能发送空白内容", ShadowToast.getTextOfLatestToast());
        // Blank text keeps the screen on step 1.
        assertStep(1);

        a.contentEt.setText("  睡不着的夜里  ");
        click(a.nextTv);
        assertStep(2);
        assertEquals("睡不着的夜里", a.contentTv.getText().toString());
        click(a.nextTv);
        assertStep(3);
        click(a.backTv);
        assertStep(2);
        click(a.backTv);
        assertStep(1);
        // Two taps on next go from step 1 back to step 3.
        click(a.nextTv);
        click(a.nextTv);
        assertStep(3);

        // The first cover is selected at the start. Choosing the second cover moves the highlight
        // and clears the others.
        assertTrue(shows(a.cover1Rl, R.drawable.cover_rl_p));
        click(a.cover2Rl);
        assertTrue(shows(a.cover1Rl, R.drawable.cover_rl_n));
        assertTrue(shows(a.cover2Rl, R.drawable.cover_rl_p));
        assertTrue(shows(a.cover3Rl, R.drawable.cover_rl_n));

        click(a.sendTv);
        List<MMLetter> letters = Realm.getDefaultInstance().where(MMLetter.class).findAll();
        assertEquals(1, letters.size());
        MMLetter letter = letters.get(0);
        assertEquals(userId, letter.getUserId());
        assertEquals("#焦虑烦躁#", letter.getLabel());
        assertEquals("睡不着的夜里", letter.getContent());
        // The stored cover is the one chosen, the second.
        assertEquals("upload/100-117/15892675873109810.png", letter.getCover());
        assertEquals("发布成功，待审核。", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void backOnTheFirstStepCloses() {
        // On the first step, back closes the screen.
        click(a.backTv);
        assertTrue(a.isFinishing());
    }
}
