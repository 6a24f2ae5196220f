package com.dralavo.mlxg.mm_activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_base.MM_Constant;
import com.dralavo.mlxg.mm_model.LoadDataResponse;
import com.dralavo.mlxg.mm_mvp.kit_config.MM_ConfigPresenter;
import com.dralavo.mlxg.mm_mvp.kit_config.MM_ConfigView;
import com.dralavo.mlxg.mm_utils.AppUtil;
import com.dralavo.mlxg.mm_utils.PropertiesUtil;
import com.dralavo.mlxg.mm_utils.UserUtilMM;

public class MM_LaunchActivity extends MM_BaseActivity implements MM_ConfigView {

    @BindView(R.id.launchBgIv)
    ImageView launchBgIv;
    private FrameLayout fl_container;
    private TextView tv_skip;
    private MM_ConfigPresenter configPresenter;
    /**
     * Both probe URLs come from PropertiesUtil with a built-in fallback, and they are read once
     * when the activity is constructed.
     */
    private final String A_URL = PropertiesUtil.getInstance().getProperty("A_URL", "https://config-a.example/icon/1600077490472-200-28-1.png");
    private final String B_URL = PropertiesUtil.getInstance().getProperty("B_URL", "https://config-b.example/icon/1600077490541-200-28-1.png");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        fl_container = findViewById(R.id.fl_container);
        tv_skip = findViewById(R.id.skip_view);
        configPresenter = new MM_ConfigPresenter(this);
        // Runtime permission checks apply only from API 23. Earlier versions go straight to
        // configuration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only write access is checked, but both read and write are requested under request
            // code 1212.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //权限没有获取到
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1212);
            } else {//权限已经获取到
                initConfig();
            }
        }else{
            initConfig();
        }
    }

    private void initConfig() {
        // The checkUrl probe of A_URL and B_URL runs only while PROXY_SERVER_URL is empty.
        // loadData follows only on success. On fail, a network error shows.
        if (MM_Constant.PROXY_SERVER_URL.equals("")) {
            checkUrl(A_URL, B_URL, new RequestListener() {
                @Override
                public void success() {
                    Log.e("BaseActivity", "success: ");
                    loadData();
                }

                @Override
                public void fail() {
                    Log.e("BaseActivity", "fail: ");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showToast("网络错误");
                        }
                    });
                }
            });
        } else {
            loadData();
        }
    }

    private void loadData() {
        configPresenter.loadData();
    }

    @Override
    public void getDataSuccess(LoadDataResponse loadDataResponse) {
        AppUtil.saveLoadDataResponse(loadDataResponse);
        // The image URL is the response's staticUrl with a fixed path appended. The load starts
        // just before nextStep finishes this activity.
        Glide.with(this).load(loadDataResponse.getStaticUrl() + "upload/100-117/15891776823962815.png").into(launchBgIv);
        nextStep();
    }

    @Override
    public void getDataFailed(String res) {
        // Each failure increments checkUrlTimes. Once it exceeds 6 this returns without retrying,
        // and the screen stays where it is with no further message.
        checkUrlTimes++;
        if (checkUrlTimes > 6) {
            return;
        }
        // RESET_URL is raised before the retry, so the next initConfig pass runs with that flag
        // set.
        MM_Constant.RESET_URL = true;
        initConfig();
    }

    /**
     * The presenter's message and progress callbacks below have empty bodies, so this screen shows
     * nothing for them.
     */
    @Override
    public void onMessageShow(String msg) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    private void nextStep() {
        // No stored user sends the user to login, otherwise to the main screen. Either way this
        // activity finishes, so Back does not return to the launch screen.
        if (UserUtilMM.getUser() == null) {
            startActivity(new Intent(this, MM_LoginActivity.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            startActivity(new Intent(this, MM_MainActivity.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result for request 1212 continues to initConfig, whether or not the permissions were
        // granted.
        if (requestCode == 1212) {
            initConfig();
        }
    }
}
