/*
 * Connects MM_HistoryActivity's views to its fields through ButterKnife. The constructor finds
 * backTv and hRlv under the source view and assigns them into the activity. It sends back-button
 * clicks to onViewClicked through a debouncing listener. unbind reverses all of this and may run
 * only once per binding.
 */
package com.dralavo.mlxg.mm_activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

public class MM_HistoryActivity_ViewBinding implements Unbinder {
  private MM_HistoryActivity target;

  /**
   * Kept only so unbind can detach the click listener that the constructor attached.
   */
  private View backTvView;

  public MM_HistoryActivity_ViewBinding(MM_HistoryActivity target) {
    // With an activity alone, the window's decor view is the root that is searched, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MM_HistoryActivity_ViewBinding(final MM_HistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no view with this id, and the string names the
    // field and method in that message.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hRlv = Utils.findRequiredViewAsType(source, R.id.hRlv, "field 'hRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MM_HistoryActivity target = this.target;
    // A second unbind call fails at this point, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.hRlv = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
