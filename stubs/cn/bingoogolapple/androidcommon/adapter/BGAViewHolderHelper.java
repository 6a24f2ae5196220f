/*
 * Stand-in for BGAViewHolderHelper of the BGAAdapter library (cn.bingoogolapple), which is not on
 * Maven Central. It finds views of one row (caching them) and sets their content.
 */
package cn.bingoogolapple.androidcommon.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BGAViewHolderHelper {

    private final SparseArray<View> views = new SparseArray<>();
    private final View itemView;
    private final BGARecyclerViewAdapter<?> adapter;
    private final BGARecyclerViewHolder holder;

    BGAViewHolderHelper(View itemView, BGARecyclerViewAdapter<?> adapter, BGARecyclerViewHolder holder) {
        this.itemView = itemView;
        this.adapter = adapter;
        this.holder = holder;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
    }

    public void setBackgroundRes(int viewId, int backgroundResId) {
        getView(viewId).setBackgroundResource(backgroundResId);
    }

    /** Taps on this child go to the adapter's BGAOnItemChildClickListener instead of the row. */
    public void setItemChildClickListener(int viewId) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.onItemChildClick(v, holder);
            }
        });
    }
}
