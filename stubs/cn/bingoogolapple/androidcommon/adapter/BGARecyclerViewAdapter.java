/*
 * Stand-in for BGARecyclerViewAdapter of the BGAAdapter library (cn.bingoogolapple), which is not
 * on Maven Central. Rows use one layout; subclasses fill them in fillData. Click positions given to
 * the listeners are data positions, header rows not counted.
 */
package cn.bingoogolapple.androidcommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewHolder> {

    protected RecyclerView mRecyclerView;
    protected int mItemLayoutId;
    protected List<M> mData = new ArrayList<>();
    private BGAOnRVItemClickListener mOnRVItemClickListener;
    private BGAOnItemChildClickListener mOnItemChildClickListener;
    private BGAHeaderAndFooterAdapter mHeaderAndFooterAdapter;

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        mRecyclerView = recyclerView;
        mItemLayoutId = itemLayoutId;
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    /** Called once per new row; subclasses register clickable children here. */
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper, int viewType) {
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public BGARecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false);
        final BGARecyclerViewHolder holder = new BGARecyclerViewHolder(itemView, this);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRVItemClickListener != null) {
                    mOnRVItemClickListener.onRVItemClick(mRecyclerView, v, dataPosition(holder));
                }
            }
        });
        setItemChildListener(holder.helper, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(BGARecyclerViewHolder holder, int position) {
        fillData(holder.helper, position, mData.get(position));
    }

    /** Replaces the list (kept as given, not copied) and redraws every row. */
    public void setData(List<M> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<M> getData() {
        return mData;
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener onRVItemClickListener) {
        mOnRVItemClickListener = onRVItemClickListener;
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    /** The header shows only when the RecyclerView uses getHeaderAndFooterAdapter(). */
    public void addHeaderView(View headerView) {
        getHeaderAndFooterAdapter().addHeaderView(headerView);
    }

    public BGAHeaderAndFooterAdapter getHeaderAndFooterAdapter() {
        if (mHeaderAndFooterAdapter == null) {
            mHeaderAndFooterAdapter = new BGAHeaderAndFooterAdapter(this);
        }
        return mHeaderAndFooterAdapter;
    }

    void onItemChildClick(View childView, BGARecyclerViewHolder holder) {
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(mRecyclerView, childView, dataPosition(holder));
        }
    }

    private int dataPosition(BGARecyclerViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (mHeaderAndFooterAdapter != null && mRecyclerView.getAdapter() == mHeaderAndFooterAdapter) {
            position -= mHeaderAndFooterAdapter.getHeadersCount();
        }
        return position;
    }
}
