/*
 * Fills PPDialog's three text fields by id; findRequiredViewAsType throws if an id is missing from
 * dialog_ppua or names a view that is not a TextView. No listeners are attached, so unbind only
 * nulls the fields, and calling it again throws IllegalStateException.
 */
package com.dralavo.mlxg.mm_dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

public class PPDialog_ViewBinding implements Unbinder {
  private PPDialog target;

  public PPDialog_ViewBinding(PPDialog target) {
    // PPDialog's own view is the search root because its layout is inflated into it.
    this(target, target);
  }

  public PPDialog_ViewBinding(PPDialog target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirmTv, "field 'confirmTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PPDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.dismissTv = null;
    target.confirmTv = null;
  }
}
