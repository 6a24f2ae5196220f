/*
 * Stand-in for BGAHeaderAndFooterAdapter of the BGAAdapter library (cn.bingoogolapple), which is
 * not on Maven Central. It shows the header views first, then the wrapped adapter's rows, and
 * passes the wrapped adapter's change notices (all rows, or a range of rows shifted past the
 * headers) on.
 */
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BGAHeaderAndFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Header i has view type BASE_HEADER_VIEW_TYPE + i, apart from the wrapped adapter's types. */
    private static final int BASE_HEADER_VIEW_TYPE = 100000;

    private final BGARecyclerViewAdapter<?> innerAdapter;
    private final List<View> headerViews = new ArrayList<>();

    BGAHeaderAndFooterAdapter(BGARecyclerViewAdapter<?> innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
            }
        });
    }

    void addHeaderView(View headerView) {
        headerViews.add(headerView);
        notifyItemInserted(headerViews.size() - 1);
    }

    int getHeadersCount() {
        return headerViews.size();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return BASE_HEADER_VIEW_TYPE + position;
        }
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= BASE_HEADER_VIEW_TYPE) {
            return new RecyclerView.ViewHolder(headerViews.get(viewType - BASE_HEADER_VIEW_TYPE)) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= headerViews.size()) {
            innerAdapter.onBindViewHolder((BGARecyclerViewHolder) holder, position - headerViews.size());
        }
    }
}
