/*
 * Every bound view here is also clickable, so each one is assigned into MM_SetActivity and also
 * cached in this object for unbind. Binding runs once, in the constructor. unbind clears the
 * activity's fields, the listeners and the cache, and it works only once.
 */
package com.dralavo.mlxg.mm_activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

/**
 * Binds backTv, feedbackTv and logoutTv of MM_SetActivity; all three clicks go to onViewClicked.
 */
public class MM_SetActivity_ViewBinding implements Unbinder {
  private MM_SetActivity target;

  private View backTvView;

  private View feedbackTvView;

  private View logoutTvView;

  public MM_SetActivity_ViewBinding(MM_SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MM_SetActivity_ViewBinding(final MM_SetActivity target, View source) {
    this.target = target;

    View view;
    // When the id is missing, findRequiredView throws with this description in the message, naming
    // both the field and the handler.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // runs on the main thread, so a double tap on logout opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackTv, "field 'feedbackTv' and method 'onViewClicked'");
    target.feedbackTv = Utils.castView(view, R.id.feedbackTv, "field 'feedbackTv'", TextView.class);
    feedbackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutTv, "field 'logoutTv' and method 'onViewClicked'");
    target.logoutTv = Utils.castView(view, R.id.logoutTv, "field 'logoutTv'", TextView.class);
    logoutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MM_SetActivity target = this.target;
    // Nulling target before clearing anything makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.feedbackTv = null;
    target.logoutTv = null;

    // Removing the listeners drops the views' hold on target through the anonymous classes.
    backTvView.setOnClickListener(null);
    backTvView = null;
    feedbackTvView.setOnClickListener(null);
    feedbackTvView = null;
    logoutTvView.setOnClickListener(null);
    logoutTvView = null;
  }
}
