package com.dralavo.mlxg.mm_activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

/**
 * Binds backTv and label1 to label8 of MM_LabelActivity. All nine views route clicks to the same
 * onViewClicked, which tells them apart by view id.
 */
public class MM_LabelActivity_ViewBinding implements Unbinder {
  private MM_LabelActivity target;

  /**
   * One field per clickable view, kept only so unbind() can remove each listener. It must stay
   * paired with the view bound in the constructor.
   */
  private View view7f090049;

  private View view7f0900cf;

  private View view7f0900d0;

  private View view7f0900d1;

  private View view7f0900d2;

  private View view7f0900d3;

  private View view7f0900d4;

  private View view7f0900d5;

  private View view7f0900d6;

  public MM_LabelActivity_ViewBinding(MM_LabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if the id is missing from the layout, and castView throws if the view
   * is not a TextView. A layout without any of these nine ids fails here, at bind time.
   */
  public MM_LabelActivity_ViewBinding(final MM_LabelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern repeats for label1 to label8: bind the field, remember the view, and attach
    // a debounced listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.label1, "field 'label1' and method 'onViewClicked'");
    target.label1 = Utils.castView(view, R.id.label1, "field 'label1'", TextView.class);
    view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label2, "field 'label2' and method 'onViewClicked'");
    target.label2 = Utils.castView(view, R.id.label2, "field 'label2'", TextView.class);
    view7f0900d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label3, "field 'label3' and method 'onViewClicked'");
    target.label3 = Utils.castView(view, R.id.label3, "field 'label3'", TextView.class);
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label4, "field 'label4' and method 'onViewClicked'");
    target.label4 = Utils.castView(view, R.id.label4, "field 'label4'", TextView.class);
    view7f0900d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label5, "field 'label5' and method 'onViewClicked'");
    target.label5 = Utils.castView(view, R.id.label5, "field 'label5'", TextView.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label6, "field 'label6' and method 'onViewClicked'");
    target.label6 = Utils.castView(view, R.id.label6, "field 'label6'", TextView.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label7, "field 'label7' and method 'onViewClicked'");
    target.label7 = Utils.castView(view, R.id.label7, "field 'label7'", TextView.class);
    view7f0900d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label8, "field 'label8' and method 'onViewClicked'");
    target.label8 = Utils.castView(view, R.id.label8, "field 'label8'", TextView.class);
    view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MM_LabelActivity target = this.target;
    // Guards against a second unbind(), which would otherwise dereference the nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views.
    target.backTv = null;
    target.label1 = null;
    target.label2 = null;
    target.label3 = null;
    target.label4 = null;
    target.label5 = null;
    target.label6 = null;
    target.label7 = null;
    target.label8 = null;

    // Each anonymous listener captures target, so it is removed to stop the views from keeping the
    // activity reachable.
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
  }
}
