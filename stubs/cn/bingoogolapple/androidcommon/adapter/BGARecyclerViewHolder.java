/*
 * Stand-in for BGARecyclerViewHolder of the BGAAdapter library (cn.bingoogolapple), which is not
 * on Maven Central. It carries the row's BGAViewHolderHelper.
 */
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BGARecyclerViewHolder extends RecyclerView.ViewHolder {

    final BGAViewHolderHelper helper;

    BGARecyclerViewHolder(View itemView, BGARecyclerViewAdapter<?> adapter) {
        super(itemView);
        helper = new BGAViewHolderHelper(itemView, adapter, this);
    }
}
