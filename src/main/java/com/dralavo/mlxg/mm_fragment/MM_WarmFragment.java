/*
 * Drives a scripted chat screen in which dog and user speech bubbles are shown or hidden as the
 * user taps. The taps lead on to a mood picker, a talk composer, the write and history screens, or
 * one of three tests. Every bound click first requires a stored user and otherwise opens the user
 * editor. The mood picked in MoodDialog is kept in the mood field and saved with the MMTalk record
 * that TalkDialog's finish writes to Realm. The Realm instance is opened at construction and
 * closed in onDestroy.
 */
package com.dralavo.mlxg.mm_fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_activity.MM_EditUserActivity;
import com.dralavo.mlxg.mm_activity.MM_HistoryActivity;
import com.dralavo.mlxg.mm_activity.MM_TestActivity;
import com.dralavo.mlxg.mm_activity.MM_WriteActivity;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_dialog.MoodDialog;
import com.dralavo.mlxg.mm_dialog.TalkDialog;
import com.dralavo.mlxg.mm_model.MMTalk;
import com.dralavo.mlxg.mm_utils.UserUtilMM;

import io.realm.Realm;

public class MM_WarmFragment extends Fragment {
    @BindView(R.id.dogTv)
    TextView dogTv;
    @BindView(R.id.personTv)
    TextView personTv;
    @BindView(R.id.dogTalk1)
    TextView dogTalk1;
    @BindView(R.id.toRecordTv)
    TextView toRecordTv;
    @BindView(R.id.dogTalk2)
    TextView dogTalk2;
    @BindView(R.id.dogTalk3)
    TextView dogTalk3;
    @BindView(R.id.userTalk1)
    LinearLayout userTalk1;
    @BindView(R.id.userTalk2)
    LinearLayout userTalk2;
    @BindView(R.id.userTalk3)
    TextView userTalk3;
    @BindView(R.id.toTalkingTv)
    TextView toTalkingTv;
    @BindView(R.id.toTestingTv)
    TextView toTestingTv;
    @BindView(R.id.historyLl)
    LinearLayout historyLl;
    @BindView(R.id.testDepressionTv)
    TextView testDepressionTv;
    @BindView(R.id.testAnxietyTv)
    TextView testAnxietyTv;
    @BindView(R.id.testSocialTv)
    TextView testSocialTv;
    private MM_BaseActivity activity;
    private Unbinder unbinder;
    private Realm realm = Realm.getDefaultInstance();
    /**
     * The last mood reported by MoodDialog, 0 until one is picked. It is saved with each talk.
     */
    private int mood;
    /**
     * Both dialogs are kept in fields so that their callbacks, built before show returns the
     * dialog, can dismiss them later.
     */
    private AlertDialog moodDialog;
    private AlertDialog talkDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_warm, container, false);
        activity = (MM_BaseActivity) getActivity();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        realm.close();
    }

    @OnClick({R.id.dogTv, R.id.personTv, R.id.toRecordTv, R.id.toTalkingTv, R.id.toTestingTv,
            R.id.userTalk3, R.id.testSocialTv, R.id.testAnxietyTv, R.id.testDepressionTv, R.id.dogTalk1,
            R.id.historyLl})
    public void onViewClicked(View view) {
        // This check runs before the switch, so no bubble changes or navigation happen without a
        // stored user.
        if (UserUtilMM.getUser() == null) {
            MM_EditUserActivity.jump(activity, false);
            return;
        }
        switch (view.getId()) {
            case R.id.dogTv:
                // Each bubble branch sets all six bubbles, so the resulting set does not depend on
                // which stage was visible before.
                dogTalk1.setVisibility(View.VISIBLE);
                dogTalk2.setVisibility(View.INVISIBLE);
                dogTalk3.setVisibility(View.INVISIBLE);
                userTalk1.setVisibility(View.INVISIBLE);
                userTalk2.setVisibility(View.INVISIBLE);
                userTalk3.setVisibility(View.INVISIBLE);
                break;
            case R.id.dogTalk1:
                showMoodDialog();
                break;
            case R.id.personTv:
                dogTalk1.setVisibility(View.INVISIBLE);
                dogTalk2.setVisibility(View.VISIBLE);
                dogTalk3.setVisibility(View.INVISIBLE);
                userTalk1.setVisibility(View.VISIBLE);
                userTalk2.setVisibility(View.INVISIBLE);
                userTalk3.setVisibility(View.INVISIBLE);
                break;
            case R.id.toRecordTv:
                showMoodDialog();
                break;
            case R.id.toTestingTv:
                dogTalk1.setVisibility(View.INVISIBLE);
                dogTalk2.setVisibility(View.INVISIBLE);
                dogTalk3.setVisibility(View.VISIBLE);
                userTalk1.setVisibility(View.INVISIBLE);
                userTalk2.setVisibility(View.VISIBLE);
                userTalk3.setVisibility(View.INVISIBLE);
                // The text is set here because the mood callback also writes to dogTalk3 and may
                // have left its own message in it.
                dogTalk3.setText("是抑郁？焦虑？还是社交恐惧？做个测试做个参考吧。");
                break;
            case R.id.toTalkingTv:
                MM_WriteActivity.jump(activity);
                break;
            case R.id.userTalk3:
                showTalkDialog();
                break;
            case R.id.historyLl:
                MM_HistoryActivity.jump(activity);
                break;
            case R.id.testSocialTv:
                // The values 1, 2 and 3 passed to MM_TestActivity match the social, anxiety and
                // depression views respectively.
                MM_TestActivity.jump(activity, 1);
                break;
            case R.id.testAnxietyTv:
                MM_TestActivity.jump(activity, 2);
                break;
            case R.id.testDepressionTv:
                MM_TestActivity.jump(activity, 3);
                break;
        }
    }

    private void showMoodDialog() {
        MoodDialog dialog = new MoodDialog(activity, new MoodDialog.MoodOnclickListener() {
            @Override
            public void dismiss() {
                moodDialog.dismiss();
            }

            @Override
            public void mood(int mood) {
                // The name is qualified because the parameter mood shadows the field.
                MM_WarmFragment.this.mood = mood;
                dogTalk1.setVisibility(View.INVISIBLE);
                dogTalk2.setVisibility(View.INVISIBLE);
                dogTalk3.setVisibility(View.VISIBLE);
                userTalk1.setVisibility(View.INVISIBLE);
                userTalk2.setVisibility(View.INVISIBLE);
                userTalk3.setVisibility(View.VISIBLE);
                // Values outside 1 to 4 leave dogTalk3 showing its previous text.
                switch (mood) {
                    case 1:
                        dogTalk3.setText("看来你心情还不错哦，请告诉我现在是什么感觉啊？");
                        break;
                    case 2:
                        dogTalk3.setText("你心里现在一定很难过吧。别伤心，我会一直在你身边");
                        break;
                    case 3:
                        dogTalk3.setText("你现在非常激动，感觉你快要炸了，可怜的宝宝");
                        break;
                    case 4:
                        dogTalk3.setText("赶紧冷静下来，愤怒容易伤身呢！保持深呼吸，告诉我你发生了什么");
                        break;
                }
                moodDialog.dismiss();
            }
        });
        // show builds and displays the dialog and assigns moodDialog before the user can tap
        // anything that calls dismiss.
        moodDialog = new AlertDialog.Builder(activity).setView(dialog).show();
        // The transparent window background lets only the custom dialog view draw.
        moodDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
    }

    private void showTalkDialog() {
        TalkDialog dialog = new TalkDialog(activity, new TalkDialog.TalkOnClickListener() {
            @Override
            public void dismiss() {
                talkDialog.dismiss();
            }

            @Override
            public void finish(String content) {
                // createObject must run inside a write transaction. The values set on the managed
                // object are persisted at commitTransaction.
                realm.beginTransaction();
                MMTalk talk = realm.createObject(MMTalk.class);
                // This also requires a stored user, which onViewClicked checked before the dialog
                // was opened.
                talk.setUserId(UserUtilMM.getUser().getUserId());
                // Both talkId and time take the current time in milliseconds from two separate
                // calls.
                talk.setTalkId(System.currentTimeMillis());
                talk.setMood(mood);
                talk.setTime(System.currentTimeMillis());
                realm.commitTransaction();

                activity.showToast("发布成功");
                talkDialog.dismiss();
            }
        });
        // This is the same pattern as showMoodDialog: talkDialog is assigned by show before the
        // callbacks can use it.
        talkDialog = new AlertDialog.Builder(activity).setView(dialog).show();
        talkDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
    }
}
