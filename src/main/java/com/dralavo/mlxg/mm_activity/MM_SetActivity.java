/*
 * Handles the settings screen's three actions from one click handler, and logging out goes through
 * a confirmation dialog. The Realm instance opens when the activity is constructed and closes in
 * onDestroy. The confirm handler uses it for the only write this screen makes.
 */
package com.dralavo.mlxg.mm_activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_dialog.TextDialog;
import com.dralavo.mlxg.mm_utils.UserUtilMM;

import io.realm.Realm;

/**
 * Settings: feedback, and log out. Logging out keeps the user's record, which their letters,
 * comments and chats still name, but clears its master flag, and returns RESULT_OK, on which
 * MM_MsgFragment closes the main screen.
 */
public class MM_SetActivity extends MM_BaseActivity {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.feedbackTv)
    TextView feedbackTv;
    @BindView(R.id.logoutTv)
    TextView logoutTv;

    private Realm realm = Realm.getDefaultInstance();
    /**
     * Assigned by show() when the dialog opens; both button handlers read it at click time, after
     * it has been set.
     */
    private AlertDialog logoutDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.backTv, R.id.feedbackTv, R.id.logoutTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.feedbackTv:
                MM_FeedbackActivity.jump(this);
                break;
            case R.id.logoutTv:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    private void showLogoutDialog() {
        TextDialog dialog = new TextDialog(this);
        dialog.setTitle("退出登录");
        dialog.setContentStr("确定要退出当前账号吗？");
        dialog.disagreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling only closes the dialog; the user stays logged in and the screen stays
                // open.
                logoutDialog.dismiss();
            }
        });
        dialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cleared flag is committed before setResult and finish, so the caller sees
                // RESULT_OK only after the change is stored.
                realm.beginTransaction();
                UserUtilMM.getUser().setMaster(false);
                realm.commitTransaction();
                logoutDialog.dismiss();
                setResult(RESULT_OK);
                finish();
            }
        });
        // The builder leaves the dialog cancelable by default, so back or an outside tap closes it
        // the same way cancelling does.
        logoutDialog = new AlertDialog.Builder(this).setView(dialog).show();
        // Clears the window's default background so that only the TextDialog view is drawn.
        logoutDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
