/*
 * Binds MM_StarFragment's sRlv list and writeTv text view from the given root view, and sends
 * debounced clicks on writeTv to the fragment's onViewClicked. unbind nulls both fields and
 * removes the listener. A repeated unbind call throws because target is already cleared.
 */
package com.dralavo.mlxg.mm_fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

public class MM_StarFragment_ViewBinding implements Unbinder {
    private MM_StarFragment target;

    private View writeTvView;

    public MM_StarFragment_ViewBinding(final MM_StarFragment target, View source) {
        this.target = target;

        View view;
        // Throws if sRlv is missing from the layout or is not a RecyclerView.
        target.sRlv = Utils.findRequiredViewAsType(source, R.id.sRlv, "field 'sRlv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.writeTv, "field 'writeTv' and method 'onViewClicked'");
        target.writeTv = Utils.castView(view, R.id.writeTv, "field 'writeTv'", TextView.class);
        writeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MM_StarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sRlv = null;
        target.writeTv = null;

        // writeTvView outlives the nulled field so that its listener, which captured the fragment,
        // can still be removed.
        writeTvView.setOnClickListener(null);
        writeTvView = null;
    }
}
