/*
 * Binds MM_UserActivity's profile views into its fields and sends clicks from the back and edit
 * views to its onViewClicked handler, which switches on the view id. Only those two views are also
 * kept here, because unbind must detach their listeners after the activity's fields are cleared. A
 * second unbind throws, since the target is cleared first.
 */
package com.dralavo.mlxg.mm_activity;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MM_UserActivity_ViewBinding implements Unbinder {
  private MM_UserActivity target;

  private View backTvView;

  private View editTvView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView.
   */
  public MM_UserActivity_ViewBinding(MM_UserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MM_UserActivity_ViewBinding(final MM_UserActivity target, View source) {
    this.target = target;

    View view;
    // The description string feeds the error Butterknife raises when the id is missing from the
    // layout or when castView finds a different view type.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // A debounced listener that passes the clicked view to onViewClicked; the edit view gets an
    // identical listener below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and are not stored here, because nothing
    // on them needs undoing.
    target.faceCiv = Utils.findRequiredViewAsType(source, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
    target.faceCv = Utils.findRequiredViewAsType(source, R.id.faceCv, "field 'faceCv'", CardView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nickTv, "field 'nickTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editTv, "field 'editTv' and method 'onViewClicked'");
    target.editTv = Utils.castView(view, R.id.editTv, "field 'editTv'", TextView.class);
    editTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signTv = Utils.findRequiredViewAsType(source, R.id.signTv, "field 'signTv'", TextView.class);
    target.greetTv = Utils.findRequiredViewAsType(source, R.id.greetTv, "field 'greetTv'", TextView.class);
    target.greetingTv = Utils.findRequiredViewAsType(source, R.id.greetingTv, "field 'greetingTv'", TextView.class);
    target.dymicTv = Utils.findRequiredViewAsType(source, R.id.dymicTv, "field 'dymicTv'", TextView.class);
    target.dRlv = Utils.findRequiredViewAsType(source, R.id.dRlv, "field 'dRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MM_UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.faceCiv = null;
    target.faceCv = null;
    target.nickTv = null;
    target.sexTv = null;
    target.editTv = null;
    target.signTv = null;
    target.greetTv = null;
    target.greetingTv = null;
    target.dymicTv = null;
    target.dRlv = null;

    // Detaching the listeners breaks the link from these views back to the activity, which the
    // anonymous listeners hold.
    backTvView.setOnClickListener(null);
    backTvView = null;
    editTvView.setOnClickListener(null);
    editTvView = null;
  }
}
