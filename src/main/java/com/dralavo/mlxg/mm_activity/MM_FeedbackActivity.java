/*
 * Collects a feedback message and a phone number. On send it checks that the message is not blank
 * and the phone passes StringUtil.isMobileNO, then shows "已反馈" and closes. Nothing is transmitted
 * or stored by this code.
 */
package com.dralavo.mlxg.mm_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_utils.StringUtil;

public class MM_FeedbackActivity extends MM_BaseActivity {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.feedbackEt)
    EditText feedbackEt;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.sendTv)
    TextView sendTv;

    public static void jump(Context context) {
        context.startActivity(new Intent(context, MM_FeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.backTv, R.id.sendTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.sendTv:
                // Trimming first makes a whitespace-only message count as empty.
                if (feedbackEt.getText().toString().trim().equals("")) {
                    showToast("请输入反馈意见");
                    return;
                }

                // The whole trimmed phone string must pass StringUtil.isMobileNO, so surrounding
                // spaces are not the cause of a rejection.
                if (!StringUtil.isMobileNO(phoneEt.getText().toString().trim())) {
                    showToast("请输入正确的手机号");
                    return;
                }

                // Success only shows a toast and closes the screen.
                showToast("已反馈");
                finish();
                break;
            default:
                break;
        }
    }
}
