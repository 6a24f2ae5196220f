package com.dralavo.mlxg.mm_activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_dialog.PPDialog;
import com.dralavo.mlxg.mm_utils.AppUtil;
import com.dralavo.mlxg.mm_utils.UserUtilMM;

/**
 * Shown when no user is stored. The privacy consent comes first: dismiss leaves the app, confirm
 * goes on to profile completion. Once a user is stored, the main screen replaces this one.
 */
public class MM_LoginActivity extends MM_BaseActivity {

    private TextView startTv;
    private AlertDialog ppDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        startTv = findViewById(R.id.startTv);
        startTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MM_EditUserActivity.jump(MM_LoginActivity.this, false);
            }
        });
        showPPDialog();
    }

    /**
     * Runs again on the return from profile completion, which is when a saved user shows up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UserUtilMM.getUser() != null) {
            startActivity(new Intent(this, MM_MainActivity.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    private void showPPDialog() {
        PPDialog dialog = new PPDialog(this);
        // The config was saved by the launch screen before it opened this one.
        dialog.contentTv.setText("欢迎使用心情伴侣！使用前请仔细阅读《用户协议与隐私政策》："
                + AppUtil.getLoadDataResponse().getProtocolUrl()
                + "\n点击“同意”即表示您已阅读并同意上述协议。");
        dialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ppDialog.dismiss();
                finish();
            }
        });
        dialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ppDialog.dismiss();
                MM_EditUserActivity.jump(MM_LoginActivity.this, false);
            }
        });
        ppDialog = new AlertDialog.Builder(this).setView(dialog).setCancelable(false).show();
        ppDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
    }
}
