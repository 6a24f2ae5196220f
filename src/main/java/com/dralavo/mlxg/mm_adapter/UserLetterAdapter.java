/*
 * Renders each MMLetter as a compact item_user_letter row with only the cover image and the letter
 * text. It builds the same cover URL as LetterAdapter and does no user lookup or like handling.
 */
package com.dralavo.mlxg.mm_adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_model.MMLetter;
import com.dralavo.mlxg.mm_utils.AppUtil;

public class UserLetterAdapter extends BGARecyclerViewAdapter<MMLetter> {

    private MM_BaseActivity activity;

    public UserLetterAdapter(RecyclerView recyclerView, MM_BaseActivity activity) {
        super(recyclerView, R.layout.item_user_letter);

        this.activity = activity;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MMLetter model) {

        ImageView iv = helper.getImageView(R.id.cover);
        // The static base URL from AppUtil's loaded data is joined directly to the cover path;
        // AppUtil must have loaded that data before any row binds.
        Glide.with(activity).load(AppUtil.getLoadDataResponse().getStaticUrl() + model.getCover()).into(iv);

        // Unlike LetterAdapter, there are no likes or author fields, so only the content is set.
        helper.setText(R.id.contentTv, model.getContent());
    }
}
