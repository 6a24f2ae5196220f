/*
 * Shows the signed-in user's profile and the letters stored for that user in the local Realm
 * database, with a back control and an entry to the edit screen. Profile fields are filled from
 * UserUtilMM in onCreate and again on every onResume, so changes made on the edit screen appear on
 * return. The letter list is queried once in onCreate and is not refreshed later. The Realm
 * instance is opened when the activity object is constructed and closed in onDestroy.
 */
package com.dralavo.mlxg.mm_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_adapter.UserLetterAdapter;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_model.MMLetter;
import com.dralavo.mlxg.mm_model.MMUser;
import com.dralavo.mlxg.mm_utils.ScreenUtil;
import com.dralavo.mlxg.mm_utils.SpacesItemDecoration;
import com.dralavo.mlxg.mm_utils.UserUtilMM;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class MM_UserActivity extends MM_BaseActivity {
    /**
     * Starts this screen from any context without extras.
     */
    public static void jump(Context context){
        context.startActivity(new Intent(context,MM_UserActivity.class));
    }
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.faceCiv)
    CircleImageView faceCiv;
    @BindView(R.id.faceCv)
    CardView faceCv;
    @BindView(R.id.nickTv)
    TextView nickTv;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.editTv)
    TextView editTv;
    @BindView(R.id.signTv)
    TextView signTv;
    @BindView(R.id.greetTv)
    TextView greetTv;
    @BindView(R.id.greetingTv)
    TextView greetingTv;
    @BindView(R.id.dymicTv)
    TextView dymicTv;
    @BindView(R.id.dRlv)
    RecyclerView dRlv;

    private UserLetterAdapter adapter;
    /**
     * Opened when the activity object is created and closed in onDestroy, so the query in initView
     * runs while it is open.
     */
    private Realm realm = Realm.getDefaultInstance();

    @Override
    protected void onResume() {
        super.onResume();
        setUserInfo();
    }

    private void setUserInfo(){
        MMUser userModel = UserUtilMM.getUser();
        // Without a stored user the profile views keep their layout defaults.
        if (userModel != null){
            Glide.with(this).load(userModel.getFace()).into(faceCiv);
            nickTv.setText(userModel.getNick());
            signTv.setText(userModel.getSign());
            greetingTv.setText(userModel.getGreeting());
            // A sex value of 1 selects the boy icon; any other value, such as 0 or 2, selects the
            // girl icon.
            sexTv.setBackgroundResource(userModel.getSex() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_user);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        setUserInfo();
        dRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserLetterAdapter(dRlv,this);
        dRlv.setAdapter(adapter);

        // Both spacing arguments are 15 dp converted to pixels for the current screen density.
        dRlv.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dip2px(this,15),ScreenUtil.dip2px(this,15)));

        RealmResults<MMLetter> letters = realm.where(MMLetter.class)
                .equalTo("userId",UserUtilMM.getUser().getUserId()).findAll();
        // The live RealmResults are copied into a plain ArrayList for the adapter, so later
        // database changes do not appear until this code runs again.
        ArrayList<MMLetter> array = new ArrayList<>();
        array.addAll(letters);
        adapter.setData(array);
    }

    @OnClick({R.id.backTv, R.id.editTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.editTv:
                // onResume reloads the profile when this screen comes back to the front after the
                // edit screen.
                MM_EditUserActivity.jump(this,true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
