/*
 * Binds MM_FeedbackActivity's two EditTexts and two clickable TextViews under the source view,
 * forwarding debounced clicks to onViewClicked. Lookups throw at bind time if an id is missing or
 * the type differs. unbind nulls the fields and detaches the two listeners, and it is allowed only
 * once.
 */
package com.dralavo.mlxg.mm_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

public class MM_FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which then serves as the already-cleared marker.
   */
  private MM_FeedbackActivity target;

  private View backTvView;

  private View sendTvView;

  public MM_FeedbackActivity_ViewBinding(MM_FeedbackActivity target) {
    // Resolves views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MM_FeedbackActivity_ViewBinding(final MM_FeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input fields take no listener, so no View reference is kept for them.
    target.feedbackEt = Utils.findRequiredViewAsType(source, R.id.feedbackEt, "field 'feedbackEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'onViewClicked'");
    target.sendTv = Utils.castView(view, R.id.sendTv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MM_FeedbackActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.feedbackEt = null;
    target.phoneEt = null;
    target.sendTv = null;

    // Detaching the listeners drops the views' hold on the activity through the anonymous
    // listener.
    backTvView.setOnClickListener(null);
    backTvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
