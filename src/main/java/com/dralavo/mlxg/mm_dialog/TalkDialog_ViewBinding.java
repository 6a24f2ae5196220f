/*
 * Binds a TalkDialog's dismiss text view, content edit text and finish text view from a source
 * view, and sends clicks on the two text views to the dialog's onViewClicked. unbind nulls those
 * fields and removes both listeners. The constructor must run before unbind, and unbind works
 * once: the first call clears target, so a second call throws. Both listeners are ButterKnife
 * debouncing listeners, so a burst of rapid taps is not all forwarded.
 */
package com.dralavo.mlxg.mm_dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

public class TalkDialog_ViewBinding implements Unbinder {
    private TalkDialog target;

    /**
     * Kept apart from the target's fields so unbind can still remove the listeners after it has
     * nulled those fields.
     */
    private View dismissTvView;
    private View finishTvView;

    public TalkDialog_ViewBinding(TalkDialog target) {
        // Uses the dialog itself as the root to search, so its layout must already be inflated
        // into it when this runs.
        this(target, target);
    }

    public TalkDialog_ViewBinding(final TalkDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and names both the field and the click
        // method in the message.
        view = Utils.findRequiredView(source, R.id.dismissTv, "field 'dismissTv' and method 'onViewClicked'");
        target.dismissTv = Utils.castView(view, R.id.dismissTv, "field 'dismissTv'", TextView.class);
        dismissTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.finishTv, "field 'finishTv' and method 'onViewClicked'");
        target.finishTv = Utils.castView(view, R.id.finishTv, "field 'finishTv'", TextView.class);
        finishTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TalkDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes any later unbind call fail fast instead of touching
        // fields that are already null.
        this.target = null;

        target.dismissTv = null;
        target.contentEt = null;
        target.finishTv = null;

        // Removing the listener drops the anonymous class's hold on the dialog, which it captured
        // as final target.
        dismissTvView.setOnClickListener(null);
        dismissTvView = null;
        finishTvView.setOnClickListener(null);
        finishTvView = null;
    }
}
