/*
 * Runs the three questionnaires, types 1 to 3, through the screen's answer and submit views. It
 * checks the title, the submit label, the score and the verdict text. runTo picks answers that
 * reach a chosen score, so verdict bands can be tested at their edges. Each click is followed by
 * idling the main looper, so that the next click is taken.
 */
package com.dralavo.mlxg.mm_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MM_TestActivityTest {

    /**
     * Question counts by type. Index 0 is never started.
     */
    private static final int[] SIZES = {0, 10, 30, 18};

    /** Starts the questionnaire the way the warm tab does, through MM_TestActivity.jump. */
    private static MM_TestActivity start(int type) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MM_TestActivity.jump(caller, type);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(MM_TestActivity.class, intent).setup().get();
    }

    /** Clicks, then lets ButterKnife's debouncing listener take the next click. */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void answer(MM_TestActivity a, int option) {
        // Options 0 to 3 pick answers A to D. Submit moves on only if an answer was chosen.
        tap(new TextView[]{a.answerATv, a.answerBTv, a.answerCTv, a.answerDTv}[option]);
        tap(a.submitTv);
    }

    /** Answers every question so that the total is score: options A-D are worth 1-4, or for the
     *  yes/no test 是 (option A) is worth 1 and is given on the last questions. */
    private static MM_TestActivity runTo(int type, int score) {
        MM_TestActivity a = start(type);
        // extra is the score above the lowest possible total of n, when every answer is A. A score
        // above 4n leaves extra unused, and the score assert fails.
        int n = SIZES[type], extra = score - n;
        for (int i = 0; i < n; i++) {
            if (type == 2) {
                // Trace for score 4 with n = 30: i >= 26, so questions 27 to 30 get A and the rest
                // get B.
                answer(a, i >= n - score ? 0 : 1);
            } else {
                // Trace for type 1, score 24: n = 10 and extra = 14, so the options are 3, 3, 3,
                // 3, 2, then 0 for the rest. That gives 4+4+4+4+3+5 = 24.
                int option = Math.min(3, extra);
                extra -= option;
                answer(a, option);
            }
        }
        assertEquals(score + "分", a.resultScoreTv.getText().toString());
        return a;
    }

    private static void assertVerdict(int type, int score, String start) {
        String verdict = runTo(type, score).resultTv.getText().toString();
        assertTrue(type + "/" + score + ": " + verdict, verdict.startsWith(start));
    }

    @Test
    public void eachQuestionnaireRunsToItsScoreAndVerdict() {
        String[] names = {null, "社恐测试（", "焦虑测试（", "抑郁测试（"};
        String[] scores = {null, "20分", "0分", "36分"};
        String[] verdicts = {null, "你已经有了轻度症状", "你的心境平和如镜", "您已经产生了抑郁症的表现"};
        for (int type = 1; type <= 3; type++) {
            MM_TestActivity a = start(type);
            for (int i = 1; i <= SIZES[type]; i++) {
                assertEquals(names[type] + i + "/" + SIZES[type] + "）", a.titleTv.getText().toString());
                // Only the last question's submit reads 提交.
                assertEquals(i == SIZES[type] ? "提交" : "下一题", a.submitTv.getText().toString());
                answer(a, 1);
            }
            assertEquals(View.GONE, a.testLl.getVisibility());
            assertEquals(View.VISIBLE, a.resultLl.getVisibility());
            assertEquals(scores[type], a.resultScoreTv.getText().toString());
            assertTrue(a.resultTv.getText().toString().startsWith(verdicts[type]));
        }
    }

    @Test
    public void submitWithoutAnswerIsRefused() {
        MM_TestActivity a = start(3);
        tap(a.submitTv);
        assertEquals("请选择一个答案", ShadowToast.getTextOfLatestToast());
        assertEquals("抑郁测试（1/18）", a.titleTv.getText().toString());
        answer(a, 0);
        // The reset keeps the next check from passing on the earlier toast.
        ShadowToast.reset();
        // the choice is cleared for the next question
        tap(a.submitTv);
        assertEquals("请选择一个答案", ShadowToast.getTextOfLatestToast());
        assertEquals("抑郁测试（2/18）", a.titleTv.getText().toString());
    }

    @Test
    public void verdictBandsAtTheirEdges() {
        // Band edges: type 1 changes verdict after 24 and after 35, and type 3 after 30 and after
        // 40.
        assertVerdict(1, 24, "你已经有了轻度症状");
        assertVerdict(1, 25, "你已经处在社交恐惧症中度患者的边缘");
        assertVerdict(1, 35, "你已经处在社交恐惧症中度患者的边缘");
        assertVerdict(1, 36, "很不幸");
        assertVerdict(3, 30, "您有时会感到沮丧");
        assertVerdict(3, 31, "您已经产生了抑郁症的表现");
        assertVerdict(3, 40, "您已经产生了抑郁症的表现");
        assertVerdict(3, 41, "您需要寻求专业人士的帮助");
    }

    @Test
    public void anxietyTestScoresOnlyYes() {
        MM_TestActivity a = start(2);
        assertEquals("是", a.answerATv.getText().toString());
        assertEquals("否", a.answerBTv.getText().toString());
        assertEquals(View.INVISIBLE, a.answerCTv.getVisibility());
        assertEquals(View.INVISIBLE, a.answerDTv.getVisibility());
        // all 否 scores 0; 是 on the last questions (the last one included) scores one each
        assertVerdict(2, 0, "你的心境平和如镜");
        // Type 2 changes verdict after 3 and after 9. The middle verdict starts with "：".
        assertVerdict(2, 3, "你的心境平和如镜");
        assertVerdict(2, 4, "：这表明你一般可以好好地控制自己的情绪");
        assertVerdict(2, 9, "：这表明你一般可以好好地控制自己的情绪");
        assertVerdict(2, 10, "看得出你为生活操心");
        assertVerdict(2, 30, "看得出你为生活操心");
    }
}
