/*
 * Runs one of three multiple-choice questionnaires on a single screen, chosen by the integer
 * "type" that jump puts into the launching Intent: 1 uses the ten q1 items, 2 the thirty yes/no q2
 * items and 3 the eighteen q3 items. onCreate binds the views, fills the three lists and shows the
 * first question, and from then on onViewClicked drives everything. Tapping an answer stores its
 * number in choose and highlights it. Each submit adds that answer's points to score, moves index
 * to the next question and clears the selection. Once the last question is shown, finalQuestion is
 * set, and the next submit adds its points, picks a result text from score bands and swaps the
 * question panel for the result panel.
 */
package com.dralavo.mlxg.mm_activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MM_TestActivity extends MM_BaseActivity {


    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.questionTv)
    TextView questionTv;
    @BindView(R.id.answerATv)
    TextView answerATv;
    @BindView(R.id.answerBTv)
    TextView answerBTv;
    @BindView(R.id.answerCTv)
    TextView answerCTv;
    @BindView(R.id.answerDTv)
    TextView answerDTv;
    @BindView(R.id.submitTv)
    TextView submitTv;
    @BindView(R.id.testLl)
    LinearLayout testLl;
    @BindView(R.id.resultLl)
    LinearLayout resultLl;
    @BindView(R.id.resultTv)
    TextView resultTv;
    @BindView(R.id.resultScoreTv)
    TextView resultScoreTv;

    /**
     * One-based number of the question on screen. Its text is read from the list at index - 1, and
     * the title shows it over the list size.
     */
    private int index = 1;

    /**
     * Answer picked for the current question: 0 means none, and 1 to 4 stand for options A to D.
     * Submit will not go on while it is 0, and it is reset to 0 after each advance.
     */
    private int choose;

    /**
     * Which questionnaire runs, read once from the Intent. Only 1, 2 and 3 have cases. Any other
     * value, including the default 0 when the extra is absent, matches no case in initView or on
     * submit, so no question is shown and nothing is scored.
     */
    private int type;

    /**
     * Running total for the answers submitted so far. The last question's points are added only in
     * the final submit branch.
     */
    private int score = 0;
    /**
     * Set once the last question is on screen, so the next submit scores it and shows the result
     * instead of advancing.
     */
    private boolean finalQuestion = false;

    private List<String> q1 = new ArrayList<>();

    private List<String> q2 = new ArrayList<>();
    private List<String> q3 = new ArrayList<>();


    /**
     * Starts this screen with type stored under the "type" extra that onCreate reads back.
     */
    public static void jump(Context context,int type){
        Intent intent = new Intent(context,MM_TestActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing);
        // Binding must come before initView, which writes to the bound views. initData must also
        // run first, because initView reads element 0 of the chosen list.
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type",0);
        initData();
        initView();
    }

    /**
     * Fills the lists in display order. Nothing later changes them, so their sizes set the
     * question counts used in the titles and in the last-question check.
     */
    private void initData() {
        q1.add("我怕在重要人物面前讲话。");
        q1.add("在人面前脸红我很难受。");
        q1.add("聚会及一些社交活动让我害怕。");
        q1.add("我常回避和我不认识的人进行交谈。");
        q1.add("让别人议论是我不愿的事情。");
        q1.add("我回避任何以我为中心的事情。");
        q1.add("我害怕当众讲话。");
        q1.add("我不能在别人注目下做事。");
        q1.add("看见陌生人我就不由自主的发抖，心慌。");
        q1.add("我梦见和别人交谈时出丑的窘样。");

        q2.add("如果你独自在黑暗中是否感到有一些害怕？");
        q2.add("你是否经常觉得自己责任太重，而想减轻一点？");
        q2.add("你是否在意别人如何对待你？");
        q2.add("你是否常被突如其来的电话铃声吓一跳？");
        q2.add("你操心生活中的琐事吗？");
        q2.add("你会担心自己的健康状况吗？");
        q2.add("你关心钱的问题吗？");
        q2.add("旅行时，如果你与其他人走散了，你会害怕吗？");
        q2.add("你是否常需要服用安眠药方可入睡？");
        q2.add("到了该入睡的时间，你是否仍然会躺在床上反复考虑一些事情？");
        q2.add("为使自己平静下来，你是否常常服用一些镇静安神药物？");
        q2.add("你是不是十分自我主义？");
        q2.add("在你十分生气或紧张时，声音会不会出现颤抖的情况呢？");
        q2.add("你是否很会害羞、脸红？");
        q2.add("你能不能很快地让自己放松下来？");
        q2.add("你是否比其他人更容易感到烦恼？");
        q2.add("你是否总是对某种事放心不下？");
        q2.add("你是否很容易感到坐立不安？");
        q2.add("你是否经常会觉得恐慌？");
        q2.add("你是否将身边重要文件及财务都收拾妥当，一旦有危险便可以从容离去？");
        q2.add("你是否常被一些毛病，如消化不良、发疹之类所困扰？并且因此感到很烦恼？");
        q2.add("你是否不太能忍受噪音？");
        q2.add("你是否会因为小事而常常被激怒？");
        q2.add("有了差错或遇到挫折时，你会感到十分不安和忧虑吗？");
        q2.add("如果别人取笑你，你心中会惶惶不安吗？");
        q2.add("外出或睡前，你是否都要好几次查看门窗有没有真的锁好了？");
        q2.add("在外出赴宴、开会等社交活动前，你是不是会感到有些紧张？");
        q2.add("如果朋友们要到你家来聚会，你是否会为此准备上号几个小时？");
        q2.add("在社交场合中，你是否常会觉得面红耳赤？");
        q2.add("你狠害怕认识新朋友吗？");

        q3.add("情绪低落，对人也很冷漠，做什么事情都提不起精神。");
        q3.add("身体乏力，生活非常懒散。");
        q3.add("遇到一些挫折或者是困难的时候，很容易出现自责、自卑心理。");
        q3.add("想要结束自己的生命。");
        q3.add("对自己的能力非常不自信人，认为自己没有什么优点，处处都不如人。");
        q3.add("经常感到悲伤、恐惧，不停地流泪。");
        q3.add("心态消极，悲观。");
        q3.add("对生活、工作和学习丧失兴趣，体验不到天伦之乐。");
        q3.add("注意力难以集中，健忘。");
        q3.add("说话减少、音量降低，思维变得迟钝。");
        q3.add("行为变得缓慢，做点小事就会觉得非常的疲劳，经常会产生一种“心有余而力不足”的感觉。");
        q3.add("整个人都非常压抑，同外界的的联系减少。");
        q3.add("即便在哈哈大笑，却也觉得非常孤独。");
        q3.add("做事犹豫不决，难以下定决心。");
        q3.add("体重减轻，经常出现头痛、头晕等表现。");
        q3.add("食欲差、消化也不好。");
        q3.add("晚上的睡眠很差，常常失眠。");
        q3.add("有自我伤害的倾向和行为。");
    }

    /**
     * Shows the first question and the answer labels for the chosen type. index is still 1 here,
     * so the title reads 1 over the list size, for example 1/30 for type 2.
     */
    private void initView() {

        // Type 2 offers only two answers, so C and D are made invisible and choose can only become
        // 1 or 2 there. Types 1 and 3 label all four options.
        switch (type){
            case 1:
                answerATv.setText("从不或很少如此");
                answerBTv.setText("有时如此");
                answerCTv.setText("经常如此");
                answerDTv.setText("总是如此");
                questionTv.setText(q1.get(0));
                titleTv.setText("社恐测试（" + index + "/" + q1.size() + "）");
                break;
            case 2:
                answerATv.setText("是");
                answerBTv.setText("否");
                answerCTv.setVisibility(View.INVISIBLE);
                answerDTv.setVisibility(View.INVISIBLE);
                questionTv.setText(q2.get(0));
                titleTv.setText("焦虑测试（" + index + "/" + q2.size() + "）");
                break;
            case 3:
                answerATv.setText("根本没有");
                answerBTv.setText("稍有符合");
                answerCTv.setText("基本符合");
                answerDTv.setText("完全代表");
                questionTv.setText(q3.get(0));
                titleTv.setText("抑郁测试（" + index + "/" + q3.size() + "）");
                break;
        }
    }


    /**
     * An answer tap only records choose and highlights that option, setting the other three back
     * to white. All scoring happens on submit.
     */
    @OnClick({R.id.backTv, R.id.answerATv, R.id.answerBTv, R.id.answerCTv, R.id.answerDTv, R.id.submitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.answerATv:
                choose = 1;

                answerATv.setBackgroundColor(Color.parseColor("#F7CA5D"));
                answerBTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                answerCTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                answerDTv.setBackgroundColor(Color.parseColor("#FFFFFF"));

                break;
            case R.id.answerBTv:
                choose = 2;

                answerATv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                answerBTv.setBackgroundColor(Color.parseColor("#F7CA5D"));
                answerCTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                answerDTv.setBackgroundColor(Color.parseColor("#FFFFFF"));

                break;
            case R.id.answerCTv:
                choose = 3;

                answerATv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                answerBTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                answerCTv.setBackgroundColor(Color.parseColor("#F7CA5D"));
                answerDTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.answerDTv:
                choose = 4;

                answerATv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                answerBTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                answerCTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                answerDTv.setBackgroundColor(Color.parseColor("#F7CA5D"));
                break;
            case R.id.submitTv:
                // Without a selection only the toast is shown and no state changes, so the same
                // question stays up.
                if (choose == 0){
                    showToast("请选择一个答案");
                    return;
                }
                if (finalQuestion) {
                    // count the answer to the last question as well
                    if (type == 2) {
                        // Only "是" (choose 1), the anxious answer, earns a point in the yes/no
                        // test, matching the scoring on the other questions.
                        if (choose == 1) {
                            score += 1;
                        }
                    } else {
                        // For types 1 and 3 the points equal the option number, from A worth 1 to
                        // D worth 4, as in the per-question switches below.
                        score += choose;
                    }
                    resultScoreTv.setText(score+"分");
                    switch (type) {
                        // Ten questions at 1 to 4 points give 10 to 40. For example, answering B
                        // to all ten gives 20, which lands in the under-25 band.
                        case 1:
                            if (score < 10) {
                                resultTv.setText("放心好了，你没患社交恐惧症。");
                            } else if (score < 25) {
                                resultTv.setText("你已经有了轻度症状，照此发展下去可能会不妙。");
                            } else if (score < 36) {
                                resultTv.setText("你已经处在社交恐惧症中度患者的边缘，如有时间一定要到医院求助精神科医生。");
                            } else if (score <= 40) {
                                resultTv.setText("很不幸，你已经是名严重的社交恐惧症患者了，快去求助精神科医生，他会帮你摆脱困境的。");
                            }

                            break;
                        case 2:
                            // Thirty questions at 0 or 1 point give 0 to 30. For example, five "是"
                            // answers give 5, which falls in the 4 to 9 band.
                            if (score < 4) {
                                resultTv.setText("你的心境平和如镜。在面对诸多问题时，你阵脚不乱，应付自如，带着微笑与必胜的信念迎向生活。");
                            } else if (score < 10) {
                                resultTv.setText("：这表明你一般可以好好地控制自己的情绪，但依然有少焦虑。通过上述的放松技巧可以促进降低焦虑，减少不必要的担心。若结合你认知态度的改变，可能效果会更好。将“信心”与“平常心”握在你手心，找到你自己！");
                            } else {
                                resultTv.setText("看得出你为生活操心。分数越高，你越容易焦虑，越易于承受各方面的精神压力。因此你常为一些不值得担心的事而放心不下，甚至于被激怒、无故发脾气、烦躁不安。\n心理学中减轻焦虑的方法有很多种，想像你碧波荡漾在海边或湖边，沐浴温暖和煦的阳光，听得见波涛轻拍岸石的声音，闻得出空气中清新宜人的气息……让自己的身与心得到全面放松，抛弃过分的焦虑。应该提到的是，适度的焦虑却是无害的，有时甚至可以使人在应激状态下提高人的警觉度，使我们在为人处事方面有更好的应对。");

                            }
                            break;
                        // Eighteen questions at 1 to 4 points give 18 to 72. For example,
                        // answering B to every item gives 36, which is above 30 and at most 40, so
                        // it lands in the middle band.
                        case 3:
                            if (score <= 30) {
                                resultTv.setText("您有时会感到沮丧，但是还没有到抑郁症的程度。");
                            } else if (score <= 40) {
                                resultTv.setText("您已经产生了抑郁症的表现，但是并没很严重。");
                            } else {
                                resultTv.setText("您需要寻求专业人士的帮助。");

                            }

                            break;
                    }
                    // Hides the question panel and shows the result panel, whose score and text
                    // were set just above.
                    testLl.setVisibility(View.GONE);
                    resultLl.setVisibility(View.VISIBLE);
                }else {
                    finalQuestion = false;
                    // index is raised before the switch, so the question shown is the next one,
                    // while the points added below belong to the answer just submitted. Example:
                    // with index 1, a submit shows q1.get(1), the second item, and the title reads
                    // 2/10.
                    ++index;
                    switch (type) {
                        case 1:
                            questionTv.setText(q1.get(index - 1));
                            titleTv.setText("社恐测试（" + index + "/" + q1.size() + "）");
                            switch (choose) {
                                case 1:
                                    score += 1;
                                    break;
                                case 2:
                                    score += 2;
                                    break;
                                case 3:
                                    score += 3;
                                    break;
                                case 4:
                                    score += 4;
                                    break;
                            }

                            // When index reaches the list size, the last question is now on
                            // screen. The button label changes, and finalQuestion sends the next
                            // submit to the result branch, which scores this last answer.
                            if (index == q1.size()) {
                                submitTv.setText("提交");
                                finalQuestion = true;
                            }

                            break;
                        case 2:
                            questionTv.setText(q2.get(index - 1));
                            titleTv.setText("焦虑测试（" + index + "/" + q2.size() + "）");
                            // Only choose 1, the "是" answer, adds a point; choose 2 adds nothing.
                            switch (choose) {
                                case 1:
                                    score += 1;
                                    break;
                                case 2:
                                    score += 0;
                                    break;
                            }

                            if (index == q2.size()) {
                                submitTv.setText("提交");
                                finalQuestion = true;
                            }

                            break;
                        case 3:
                            questionTv.setText(q3.get(index - 1));
                            titleTv.setText("抑郁测试（" + index + "/" + q3.size() + "）");
                            switch (choose) {
                                case 1:
                                    score += 1;
                                    break;
                                case 2:
                                    score += 2;
                                    break;
                                case 3:
                                    score += 3;
                                    break;
                                case 4:
                                    score += 4;
                                    break;
                            }

                            if (index == q3.size()) {
                                submitTv.setText("提交");
                                finalQuestion = true;
                            }

                            break;
                    }

                    // Clearing choose and all highlights forces a fresh pick for the new question,
                    // since the submit check above rejects 0.
                    choose = 0;
                    answerATv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    answerBTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    answerCTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    answerDTv.setBackgroundColor(Color.parseColor("#FFFFFF"));

                }
                break;
        }
    }
}
