package com.dralavo.mlxg.mm_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.main.util.DisplayUtil;
import com.app.main.util.UserUtil;
import com.basic.lib.util.AppData;
import com.bumptech.glide.Glide;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dralavo.mlxg.mm_activity.MM_EditUserActivity;
import com.dralavo.mlxg.mm_activity.SettingActivity;
import com.dralavo.mlxg.mm_adapter.UserLetterAdapter;
import com.dralavo.mlxg.mm_model.MMLetter;
import com.dralavo.mlxg.mm_model.MMUser;
import com.dralavo.mlxg.mm_utils.SpacesItemDecoration;
import com.sagadsg.user.mada104857.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends Fragment {

    @BindView(R.id.faceCiv)
    public CircleImageView faceCiv;

    @BindView(R.id.nickTv)
    public TextView nickTv;

    @BindView(R.id.sexTv)
    public TextView sexTv;

    @BindView(R.id.greetingTv)
    public TextView greetingTv;

    @BindView(R.id.dRlv)
    public RecyclerView dRlv;
    @BindView(R.id.faceCv)
    public CardView faceCv;
    @BindView(R.id.signTv)
    public TextView signTv;
    @BindView(R.id.dymicTv)
    public TextView dymicTv;
    public UserLetterAdapter letterAdapter;
    public Unbinder unbinder;
    public BaseActivity activity;
    @BindView(R.id.editTv)
    public TextView editTv;
    @BindView(R.id.greetTv)
    public TextView greetTv;
    @BindView(R.id.mineBg)
    public ImageView mineBg;
    @BindView(R.id.vip_time)
    public TextView vipTime;
    @BindView(R.id.ll_vip)
    public LinearLayout llVip;
    public Realm db = Realm.getDefaultInstance();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (BaseActivity) getActivity();
        View view = getLayoutInflater().inflate(R.layout.activity_user, container, false);
        unbinder = ButterKnife.bind(this, view);
        loadLetters();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        db.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    public final void loadLetters() {
        refreshUserInfo();
        dRlv.setFocusable(false);
        dRlv.setLayoutManager(new LinearLayoutManager(activity));
        letterAdapter = new UserLetterAdapter(dRlv, activity);
        dRlv.setAdapter(letterAdapter);
        int dp6 = DisplayUtil.dp2px(activity, 15.0f);
        int dp3 = DisplayUtil.dp2px(activity, 15.0f);
        dRlv.addItemDecoration(new SpacesItemDecoration(dp6, dp3));
        RealmResults<MMLetter> mmLetters = db.where(MMLetter.class)
                .equalTo("userId", UserUtil.getUser().getUserId())
                .findAll();
        List<MMLetter> list = new ArrayList<>(mmLetters);
        letterAdapter.setData(list);
    }

    public final void refreshUserInfo() {
        MMUser mmUser = UserUtil.getUser();
        if (mmUser != null) {
            Glide.with(this).load(mmUser.getFace()).into(faceCiv);
            nickTv.setText(mmUser.getNick());
            signTv.setText(mmUser.getSign());
            greetingTv.setText(mmUser.getGreeting());
            sexTv.setBackgroundResource(mmUser.getSex() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
        }
        vipTime.setText(AppData.getLoginData().getUserVo().getVip() == 0 ? "未开通"
                : com.social.module.util.TimeUtil.format(AppData.getLoginData().getUserVo().getVipEndTime(),"yyyy-MM-dd") + "到期");
        llVip.setVisibility(AppData.getLoginData().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
    }


    @OnClick({R.id.settingTv, R.id.editTv,R.id.ll_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editTv:
                MM_EditUserActivity.a(activity, true);
                break;
            case R.id.settingTv:
                startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.ll_vip:
                ARouter.getInstance().build("/vip/vip").navigation();
                break;
        }
    }
}
