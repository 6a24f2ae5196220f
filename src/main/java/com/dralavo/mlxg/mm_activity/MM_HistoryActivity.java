/*
 * Lists the current user's saved MMTalk records and lets the user delete any of them. setData
 * queries Realm for talks whose userId matches UserUtilMM.getUser() and hands a list of them to
 * HistoryAdapter. It runs at start and again after each delete, so the list follows what Realm
 * holds. A tap on a row's deleteTv child reaches onItemChildClick, which opens a DeleteDialog
 * whose confirm removes the talk by talkId inside a transaction.
 */
package com.dralavo.mlxg.mm_activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_adapter.HistoryAdapter;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_dialog.DeleteDialog;
import com.dralavo.mlxg.mm_model.MMTalk;
import com.dralavo.mlxg.mm_utils.ScreenUtil;
import com.dralavo.mlxg.mm_utils.SpacesItemDecoration;
import com.dralavo.mlxg.mm_utils.UserUtilMM;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class MM_HistoryActivity extends MM_BaseActivity implements BGAOnItemChildClickListener {

    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.hRlv)
    RecyclerView hRlv;

    private HistoryAdapter adapter;
    /**
     * Opened with the activity, used for the queries and the delete transaction, and closed in
     * onDestroy.
     */
    private Realm realm = Realm.getDefaultInstance();
    /**
     * Stored in a field because the DeleteDialog callbacks are created before the AlertDialog that
     * hosts them and must dismiss it later.
     */
    private AlertDialog deleteDialog;

    public static void jump(Context context) {
        context.startActivity(new Intent(context, MM_HistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        hRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(hRlv);
        hRlv.setAdapter(adapter);
        // 15dp above and around each item, converted to pixels for the device density.
        hRlv.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dip2px(this, 15.0F), ScreenUtil.dip2px(this, 15.0F)));
        adapter.setOnItemChildClickListener(this);

        setData();
    }

    private void setData() {
        RealmResults<MMTalk> results = realm.where(MMTalk.class)
                .equalTo("userId", UserUtilMM.getUser().getUserId()).findAll();
        // Puts the results into a plain list for the adapter. That list does not follow later
        // Realm changes, which is why setData runs again after a delete.
        ArrayList<MMTalk> data = new ArrayList<>(results);
        adapter.setData(data);
    }

    @OnClick(R.id.backTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        switch (childView.getId()) {
            case R.id.deleteTv:
                // The callbacks capture position and read the talk at that position from the
                // adapter's data when confirm runs.
                DeleteDialog dialog = new DeleteDialog(this, new DeleteDialog.DeleteOnClickListener() {
                    @Override
                    public void dismiss() {
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void confirm() {
                        // The lookup and the delete both run inside the transaction, and a talk
                        // already gone is skipped because the result is null.
                        realm.beginTransaction();
                        MMTalk talk = realm.where(MMTalk.class)
                                .equalTo("talkId", adapter.getData().get(position).getTalkId()).findFirst();
                        if (talk != null) {
                            talk.deleteFromRealm();
                        }
                        realm.commitTransaction();

                        // Reloads from Realm so the deleted row disappears.
                        setData();
                        showToast("删除成功");
                        deleteDialog.dismiss();
                    }
                });
                // show() returns the dialog, and it is kept so that both callbacks can dismiss it.
                deleteDialog = new AlertDialog.Builder(this)
                        .setView(dialog).show();
                deleteDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes this activity's Realm instance.
        realm.close();
    }
}
