package com.dralavo.mlxg.mm_dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

/**
 * Looks up the five dialog_mood views, routes their clicks to onViewClicked, and keeps each view
 * for unbind.
 */
public class MoodDialog_ViewBinding implements Unbinder {
  private MoodDialog target;

  private View view7f090090;

  private View view7f0900bc;

  private View view7f090120;

  private View view7f090085;

  private View view7f090042;

  public MoodDialog_ViewBinding(MoodDialog target) {
    this(target, target);
  }

  public MoodDialog_ViewBinding(final MoodDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.dismissTv, "field 'dismissTv' and method 'onViewClicked'");
    target.dismissTv = Utils.castView(view, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    view7f090090 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap yields one mood callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.happyLl, "field 'happyLl' and method 'onViewClicked'");
    target.happyLl = Utils.castView(view, R.id.happyLl, "field 'happyLl'", LinearLayout.class);
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pessimismLl, "field 'pessimismLl' and method 'onViewClicked'");
    target.pessimismLl = Utils.castView(view, R.id.pessimismLl, "field 'pessimismLl'", LinearLayout.class);
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.depressedLl, "field 'depressedLl' and method 'onViewClicked'");
    target.depressedLl = Utils.castView(view, R.id.depressedLl, "field 'depressedLl'", LinearLayout.class);
    view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.angryLl, "field 'angryLl' and method 'onViewClicked'");
    target.angryLl = Utils.castView(view, R.id.angryLl, "field 'angryLl'", LinearLayout.class);
    view7f090042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Single use: a second call throws. The target fields are nulled before listeners are detached,
   * so the stored views are needed to detach them.
   */
  @Override
  public void unbind() {
    MoodDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dismissTv = null;
    target.happyLl = null;
    target.pessimismLl = null;
    target.depressedLl = null;
    target.angryLl = null;

    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
    view7f090042.setOnClickListener(null);
    view7f090042 = null;
  }
}
