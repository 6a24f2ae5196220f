/*
 * Fills EditDialog's four view fields by id through findRequiredViewAsType, which throws when an
 * id is missing from dialog_edit or the view has another type. No click listeners are set, so
 * unbind only nulls the fields; a second unbind throws IllegalStateException because the first
 * clears target.
 */
package com.dralavo.mlxg.mm_dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

public class EditDialog_ViewBinding implements Unbinder {
  private EditDialog target;

  public EditDialog_ViewBinding(EditDialog target) {
    // The target doubles as the search root because EditDialog inflates its layout into itself.
    this(target, target);
  }

  public EditDialog_ViewBinding(EditDialog target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirmTv, "field 'confirmTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentEt = null;
    target.confirmTv = null;
    target.cancelTv = null;
  }
}
