/*
 * Stand-in for BGAOnRVItemClickListener of the BGAAdapter library (cn.bingoogolapple), which is
 * not on Maven Central. position is the row's index in the adapter's data, headers not counted.
 */
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemClickListener {

    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
