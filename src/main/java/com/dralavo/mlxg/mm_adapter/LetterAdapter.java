/*
 * Renders each MMLetter as an item_letter row: the author's avatar and nickname from Realm, the
 * like count, the letter text, a like icon that reflects its state, and a cover image from the
 * static server. Clicks on likeTv are reported as item child clicks.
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
import com.dralavo.mlxg.mm_model.MMUser;
import com.dralavo.mlxg.mm_utils.AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

public class LetterAdapter extends BGARecyclerViewAdapter<MMLetter> {

    private MM_BaseActivity activity;

    private Realm realm = Realm.getDefaultInstance();

    public LetterAdapter(RecyclerView recyclerView, MM_BaseActivity activity) {
        super(recyclerView, R.layout.item_letter);

        this.activity = activity;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper, int viewType) {
        super.setItemChildListener(viewHolderHelper, viewType);

        // likeTv clicks go to the adapter's item child click listener, which is expected to toggle
        // the like.
        viewHolderHelper.setItemChildClickListener(R.id.likeTv);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MMLetter model) {

        // user is used without a null check, so a user with the letter's userId must exist
        // locally, or getFace throws.
        MMUser user = realm.where(MMUser.class).equalTo("userId", model.getUserId()).findFirst();

        CircleImageView mHeadCiv = helper.getView(R.id.faceCiv);
        Glide.with(activity).load(user.getFace()).into(mHeadCiv);
        helper.setText(R.id.nickTv, user.getNick());

        // The count is prefixed to fixed text, e.g. 12 likes gives "12人觉得TA的信有帮助".
        helper.setText(R.id.likeNumTv, model.getLikes() + "人觉得TA的信有帮助");

        helper.setText(R.id.contentTv, model.getContent());

        // Picks the filled or empty like icon from isLike on every bind, so a recycled row never
        // keeps the old state.
        helper.setBackgroundRes(R.id.likeTv, model.isLike() ? R.mipmap.icon_like_p : R.mipmap.icon_like_n);

        ImageView iv = helper.getImageView(R.id.cover);
        // The cover URL is the static base URL from AppUtil's loaded data with the letter's cover
        // path appended directly, with no separator added.
        Glide.with(activity).load(AppUtil.getLoadDataResponse().getStaticUrl() + model.getCover()).into(iv);
    }
}
