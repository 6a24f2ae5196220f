/*
 * Connects MoodDialog's five fields to views in dialog_mood and sends every click to
 * onViewClicked, which maps the id to a listener call. The same three steps repeat for each id:
 * findRequiredView throws if the id is absent, castView throws if the view is not the field's
 * type, and the view is kept in its own field before a click listener is set. Keeping those views
 * lets unbind detach all five listeners after the target's fields are nulled.
 */
package com.dralavo.mlxg.mm_dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

public class MoodDialog_ViewBinding implements Unbinder {
  private MoodDialog target;

  private View dismissTvView;

  private View happyLlView;

  private View pessimismLlView;

  private View depressedLlView;

  private View angryLlView;

  public MoodDialog_ViewBinding(MoodDialog target) {
    // The target is also the search root, as MoodDialog inflates its layout into itself.
    this(target, target);
  }

  public MoodDialog_ViewBinding(final MoodDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dismissTv, "field 'dismissTv' and method 'onViewClicked'");
    target.dismissTv = Utils.castView(view, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    dismissTvView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // from a posted task. Two quick taps, even on two different rows, therefore yield a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.happyLl, "field 'happyLl' and method 'onViewClicked'");
    target.happyLl = Utils.castView(view, R.id.happyLl, "field 'happyLl'", LinearLayout.class);
    happyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pessimismLl, "field 'pessimismLl' and method 'onViewClicked'");
    target.pessimismLl = Utils.castView(view, R.id.pessimismLl, "field 'pessimismLl'", LinearLayout.class);
    pessimismLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.depressedLl, "field 'depressedLl' and method 'onViewClicked'");
    target.depressedLl = Utils.castView(view, R.id.depressedLl, "field 'depressedLl'", LinearLayout.class);
    depressedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.angryLl, "field 'angryLl' and method 'onViewClicked'");
    target.angryLl = Utils.castView(view, R.id.angryLl, "field 'angryLl'", LinearLayout.class);
    angryLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is read and cleared before any field is touched, so a second call throws
    // IllegalStateException instead of unbinding twice.
    MoodDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dismissTv = null;
    target.happyLl = null;
    target.pessimismLl = null;
    target.depressedLl = null;
    target.angryLl = null;

    // Removing the listeners drops their references to the target, so the rows no longer call into
    // an unbound dialog.
    dismissTvView.setOnClickListener(null);
    dismissTvView = null;
    happyLlView.setOnClickListener(null);
    happyLlView = null;
    pessimismLlView.setOnClickListener(null);
    pessimismLlView = null;
    depressedLlView.setOnClickListener(null);
    depressedLlView = null;
    angryLlView.setOnClickListener(null);
    angryLlView = null;
  }
}
