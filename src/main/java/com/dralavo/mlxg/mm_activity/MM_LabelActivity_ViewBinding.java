package com.dralavo.mlxg.mm_activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

public class MM_LabelActivity_ViewBinding implements Unbinder {
  private MM_LabelActivity target;

  /**
   * The label1View through label8View fields below are the same kind of reference. They are held
   * so unbind can remove each listener after the activity's own fields are cleared.
   */
  private View backTvView;

  private View label1View;

  private View label2View;

  private View label3View;

  private View label4View;

  private View label5View;

  private View label6View;

  private View label7View;

  private View label8View;

  public MM_LabelActivity_ViewBinding(MM_LabelActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MM_LabelActivity_ViewBinding(final MM_LabelActivity target, View source) {
    this.target = target;

    View view;
    // The failure message names both the field and the click method that depend on this id, and
    // findRequiredView throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it into the activity's
    // package-visible field.
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap gives one
    // onViewClicked call. All nine views pass their own view, and the activity switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The blocks for label1 to label8 repeat the backTv pattern exactly. Adding a label means
    // adding a field, a block here and the two clearing lines in unbind.
    view = Utils.findRequiredView(source, R.id.label1, "field 'label1' and method 'onViewClicked'");
    target.label1 = Utils.castView(view, R.id.label1, "field 'label1'", TextView.class);
    label1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label2, "field 'label2' and method 'onViewClicked'");
    target.label2 = Utils.castView(view, R.id.label2, "field 'label2'", TextView.class);
    label2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label3, "field 'label3' and method 'onViewClicked'");
    target.label3 = Utils.castView(view, R.id.label3, "field 'label3'", TextView.class);
    label3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label4, "field 'label4' and method 'onViewClicked'");
    target.label4 = Utils.castView(view, R.id.label4, "field 'label4'", TextView.class);
    label4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label5, "field 'label5' and method 'onViewClicked'");
    target.label5 = Utils.castView(view, R.id.label5, "field 'label5'", TextView.class);
    label5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label6, "field 'label6' and method 'onViewClicked'");
    target.label6 = Utils.castView(view, R.id.label6, "field 'label6'", TextView.class);
    label6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label7, "field 'label7' and method 'onViewClicked'");
    target.label7 = Utils.castView(view, R.id.label7, "field 'label7'", TextView.class);
    label7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label8, "field 'label8' and method 'onViewClicked'");
    target.label8 = Utils.castView(view, R.id.label8, "field 'label8'", TextView.class);
    label8View = view;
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
    // Reading and clearing target first makes a second unbind call fail instead of clearing
    // already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared before the listeners, so from here on the activity holds
    // no bound views.
    target.backTv = null;
    target.label1 = null;
    target.label2 = null;
    target.label3 = null;
    target.label4 = null;
    target.label5 = null;
    target.label6 = null;
    target.label7 = null;
    target.label8 = null;

    // Removing each listener stops the view from keeping the anonymous listener, and through it
    // the activity, reachable.
    backTvView.setOnClickListener(null);
    backTvView = null;
    label1View.setOnClickListener(null);
    label1View = null;
    label2View.setOnClickListener(null);
    label2View = null;
    label3View.setOnClickListener(null);
    label3View = null;
    label4View.setOnClickListener(null);
    label4View = null;
    label5View.setOnClickListener(null);
    label5View = null;
    label6View.setOnClickListener(null);
    label6View = null;
    label7View.setOnClickListener(null);
    label7View = null;
    label8View.setOnClickListener(null);
    label8View = null;
  }
}
