/*
 * Looks up the four TextViews of a TextDialog by id, assigns them to its public fields, and nulls
 * them again on unbind. No listeners are set, so unbind only clears fields. The first unbind
 * clears target, and a second call throws.
 */
package com.dralavo.mlxg.mm_dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

public class TextDialog_ViewBinding implements Unbinder {
    private TextDialog target;

    public TextDialog_ViewBinding(TextDialog target) {
        // The dialog is its own source view, because TextDialog inflates its layout into itself.
        this(target, target);
    }

    public TextDialog_ViewBinding(TextDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView, so a layout
        // without any of the four fails here at construction.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
        target.disagreeTv = Utils.findRequiredViewAsType(source, R.id.disagreeTv, "field 'disagreeTv'", TextView.class);
        target.agreeTv = Utils.findRequiredViewAsType(source, R.id.agreeTv, "field 'agreeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        TextDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.contentTv = null;
        target.disagreeTv = null;
        target.agreeTv = null;
    }
}
