/*
 * Connects DeleteDialog's fields to the views of its layout and sends their clicks to
 * onViewClicked; ButterKnife.bind looks this class up by name for DeleteDialog. Each
 * findRequiredView throws if its id is absent, so dialog_delete must contain dismissTv, cancelCv
 * and confirmCv, and castView throws on a wrong view type. The three clickable views are kept in
 * their own fields so that unbind can detach the listeners after the target fields are nulled.
 */
package com.dralavo.mlxg.mm_dialog;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

public class DeleteDialog_ViewBinding implements Unbinder {
  private DeleteDialog target;

  private View dismissTvView;

  private View cancelCvView;

  private View confirmCvView;

  public DeleteDialog_ViewBinding(DeleteDialog target) {
    // DeleteDialog inflates its layout into itself, so the target is also the root to search.
    this(target, target);
  }

  public DeleteDialog_ViewBinding(final DeleteDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dismissTv, "field 'dismissTv' and method 'onViewClicked'");
    target.dismissTv = Utils.castView(view, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    dismissTvView = view;
    // DebouncingOnClickListener ignores a click that comes before a posted reset has run on the
    // main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelCv, "field 'cancelCv' and method 'onViewClicked'");
    target.cancelCv = Utils.castView(view, R.id.cancelCv, "field 'cancelCv'", CardView.class);
    cancelCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmCv, "field 'confirmCv' and method 'onViewClicked'");
    target.confirmCv = Utils.castView(view, R.id.confirmCv, "field 'confirmCv'", CardView.class);
    confirmCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dismissTv = null;
    target.cancelCv = null;
    target.confirmCv = null;

    dismissTvView.setOnClickListener(null);
    dismissTvView = null;
    cancelCvView.setOnClickListener(null);
    cancelCvView = null;
    confirmCvView.setOnClickListener(null);
    confirmCvView = null;
  }
}
