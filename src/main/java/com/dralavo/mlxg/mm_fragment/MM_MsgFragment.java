/*
 * Shows the current user's messages, read from Realm, in a RecyclerView topped by a fixed
 * system-messages header row, along with an avatar and a settings button. onCreateView must run
 * initView first, because initSm and loadData both use the messageAdapter it creates. onResume
 * queries Realm again and reloads the avatar with Glide. Tapping a row opens the chat for that
 * message's toUserId, and a RESULT_OK from the settings screen finishes the host activity. The
 * Realm instance opened when the fragment is built is closed in onDestroy.
 */
package com.dralavo.mlxg.mm_fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.bumptech.glide.Glide;
import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_activity.MM_ChatActivity;
import com.dralavo.mlxg.mm_activity.MM_SetActivity;
import com.dralavo.mlxg.mm_activity.MM_UserActivity;
import com.dralavo.mlxg.mm_adapter.MessageAdapter;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_model.MMUser;
import com.dralavo.mlxg.mm_model.MessageModel;
import com.dralavo.mlxg.mm_utils.ScreenUtil;
import com.dralavo.mlxg.mm_utils.SpacesItemDecoration;
import com.dralavo.mlxg.mm_utils.UserUtilMM;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class MM_MsgFragment extends Fragment implements BGAOnRVItemClickListener {

    @BindView(R.id.faceCiv)
    CircleImageView faceCiv;
    @BindView(R.id.settingTv)
    TextView settingTv;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    private MM_BaseActivity activity;
    private Unbinder unbinder;
    private MessageAdapter messageAdapter;
    /**
     * Opened when the fragment object is constructed rather than in a lifecycle callback, and
     * closed in onDestroy.
     */
    private Realm realm = Realm.getDefaultInstance();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_msg, container, false);
        // Throws ClassCastException if the host activity is not an MM_BaseActivity.
        activity = (MM_BaseActivity) getActivity();
        unbinder = ButterKnife.bind(this, view);
        initView();
        initSm();
        loadData();
        return view;
    }

    private void initSm() {
        // Passing mRlv with attach set to false gives the header the RecyclerView's layout params
        // without adding it to the RecyclerView directly.
        View headerView = getLayoutInflater().inflate(R.layout.item_message, mRlv, false);
        TextView nameTv = headerView.findViewById(R.id.nameTv);
        TextView lastMessageTv = headerView.findViewById(R.id.lastMessageTv);
        ImageView headCiv = headerView.findViewById(R.id.headCiv);

        headCiv.setImageResource(R.mipmap.sysmsg_bg);
        nameTv.setText("系统消息");
        lastMessageTv.setText("暂无系统消息");
        // The header is added to the adapter, and the wrapping header-and-footer adapter that mRlv
        // displays places it above the message rows.
        messageAdapter.addHeaderView(headerView);

        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MM_ChatActivity.smJump(activity,true);
            }
        });
    }

    private void loadData() {
        MMUser user = UserUtilMM.getUser();
        // Requires UserUtilMM.getUser() to be non-null, because getUserId is called on it without
        // a check.
        RealmResults<MessageModel> results = realm.where(MessageModel.class).equalTo("userId", user.getUserId()).findAll();
        // The copy fixes which messages the adapter holds until the next loadData call.
        ArrayList<MessageModel> list = new ArrayList<>(results);
        messageAdapter.setData(list);
    }

    private void initView() {
        mRlv.setLayoutManager(new LinearLayoutManager(activity));
        messageAdapter = new MessageAdapter(mRlv, activity);
        mRlv.setAdapter(messageAdapter.getHeaderAndFooterAdapter());
        messageAdapter.setOnRVItemClickListener(this);

        // Converts 15dp and 10dp to pixels for this device's density before passing them to
        // SpacesItemDecoration.
        int spacing = ScreenUtil.dip2px(activity, 15);
        int outerSpacing = ScreenUtil.dip2px(activity, 10);
        mRlv.addItemDecoration(new SpacesItemDecoration(spacing, outerSpacing));
    }

    @OnClick({R.id.faceCiv, R.id.settingTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.faceCiv:
                MM_UserActivity.jump(activity);
                break;
            case R.id.settingTv:
                // 1212 is the request code that onActivityResult matches.
                startActivityForResult(new Intent(activity, MM_SetActivity.class), 1212);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        realm.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // messageAdapter is null only until onCreateView runs. On the first show this repeats the
        // load already done there, and on later resumes it picks up messages added in the
        // meantime.
        if (messageAdapter != null) {
            loadData();
        }
        // Unlike loadData, this step is skipped when no user is stored.
        if (UserUtilMM.getUser() != null){
            Glide.with(activity).load(UserUtilMM.getUser().getFace()).into(faceCiv);
        }

    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Opens the chat with the toUserId of the message at this position in the adapter's data.
        MM_ChatActivity.jump(activity, messageAdapter.getData().get(position).getToUserId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings request returning RESULT_OK finishes the host activity, and any other
        // result is ignored.
        if (requestCode == 1212 && resultCode == Activity.RESULT_OK) {
            activity.finish();
        }
    }
}
