/*
 * Binds MM_MsgFragment's avatar, settings text view and RecyclerView from the fragment's root
 * view. Clicks on the avatar and the settings view go through debouncing listeners to
 * onViewClicked. unbind nulls the three fields and removes both listeners, and throws if called a
 * second time. There is only the constructor that takes a source view, because a fragment is not
 * itself a View and must pass in its inflated layout.
 */
package com.dralavo.mlxg.mm_fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MM_MsgFragment_ViewBinding implements Unbinder {
    private MM_MsgFragment target;

    private View faceCivView;
    private View settingTvView;

    public MM_MsgFragment_ViewBinding(final MM_MsgFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.faceCiv, "field 'faceCiv' and method 'onViewClicked'");
        // castView throws, naming the field, if the view found under this id is not a
        // CircleImageView.
        target.faceCiv = Utils.castView(view, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
        faceCivView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingTv, "field 'settingTv' and method 'onViewClicked'");
        target.settingTv = Utils.castView(view, R.id.settingTv, "field 'settingTv'", TextView.class);
        settingTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mRlv gets no listener here, and the fragment attaches its adapter after binding.
        target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MM_MsgFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.faceCiv = null;
        target.settingTv = null;
        target.mRlv = null;

        // The saved view references let the listeners, which hold the fragment, be removed after
        // its fields are nulled.
        faceCivView.setOnClickListener(null);
        faceCivView = null;
        settingTvView.setOnClickListener(null);
        settingTvView = null;
    }
}
