/*
 * Wires the quiz screen's views into MM_TestActivity's fields and sends clicks from the back, four
 * answer and submit views to the activity's single onViewClicked handler, which tells them apart
 * by the clicked view. The constructor looks up every view under a root view and stores it in the
 * activity, and unbind later reverses this. The six clickable views are also kept here so unbind
 * can detach their listeners after the activity's fields are cleared. A second unbind throws, so
 * each construction allows exactly one unbind.
 */
package com.dralavo.mlxg.mm_activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

public class MM_TestActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value means the bindings were
   * already released.
   */
  private MM_TestActivity target;

  /**
   * Kept apart from target.backTv so unbind can still remove the listener after nulling the
   * activity's field; the other five view fields follow the same rule.
   */
  private View backTvView;

  private View answerATvView;

  private View answerBTvView;

  private View answerCTvView;

  private View answerDTvView;

  private View submitTvView;

  /**
   * Searches from the window's decor view, so the layout's views are found only after the activity
   * has set its content view.
   */
  public MM_TestActivity_ViewBinding(MM_TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MM_TestActivity_ViewBinding(final MM_TestActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and handler for the error Butterknife raises when the
    // id is missing from the layout; castView reports a view of the wrong type in the same way.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // Every click listener here forwards the clicked view to the same onViewClicked, so the
    // activity must switch on the view id; the debouncing base class filters out rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not stored here,
    // because unbind only has to null the activity's field for them.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.questionTv, "field 'questionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.answerATv, "field 'answerATv' and method 'onViewClicked'");
    target.answerATv = Utils.castView(view, R.id.answerATv, "field 'answerATv'", TextView.class);
    answerATvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.answerBTv, "field 'answerBTv' and method 'onViewClicked'");
    target.answerBTv = Utils.castView(view, R.id.answerBTv, "field 'answerBTv'", TextView.class);
    answerBTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.answerCTv, "field 'answerCTv' and method 'onViewClicked'");
    target.answerCTv = Utils.castView(view, R.id.answerCTv, "field 'answerCTv'", TextView.class);
    answerCTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.answerDTv, "field 'answerDTv' and method 'onViewClicked'");
    target.answerDTv = Utils.castView(view, R.id.answerDTv, "field 'answerDTv'", TextView.class);
    answerDTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.testLl = Utils.findRequiredViewAsType(source, R.id.testLl, "field 'testLl'", LinearLayout.class);
    target.resultScoreTv = Utils.findRequiredViewAsType(source, R.id.resultScoreTv, "field 'resultScoreTv'", TextView.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.resultTv, "field 'resultTv'", TextView.class);
    target.resultLl = Utils.findRequiredViewAsType(source, R.id.resultLl, "field 'resultLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MM_TestActivity target = this.target;
    // Because target is cleared before anything else, a second unbind reaches this check and
    // throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.questionTv = null;
    target.answerATv = null;
    target.answerBTv = null;
    target.answerCTv = null;
    target.answerDTv = null;
    target.submitTv = null;
    target.testLl = null;
    target.resultScoreTv = null;
    target.resultTv = null;
    target.resultLl = null;

    // Removing each listener drops the anonymous listener that holds the activity, so the views no
    // longer reference it after unbind.
    backTvView.setOnClickListener(null);
    backTvView = null;
    answerATvView.setOnClickListener(null);
    answerATvView = null;
    answerBTvView.setOnClickListener(null);
    answerBTvView = null;
    answerCTvView.setOnClickListener(null);
    answerCTvView = null;
    answerDTvView.setOnClickListener(null);
    answerDTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
