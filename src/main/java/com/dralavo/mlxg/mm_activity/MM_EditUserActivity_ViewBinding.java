/*
 * Connects MM_EditUserActivity's views to its fields and sends clicks to its onViewClicked;
 * ButterKnife.bind(this) finds this class by its "_ViewBinding" name. The constructor resolves
 * each id under the source view and fails at once if a view is missing or has the wrong type. It
 * keeps references to the seven clickable views so that unbind can detach their listeners. Clicks
 * pass through DebouncingOnClickListener, which drops further clicks until the next main-thread
 * frame, so a quick double tap runs onViewClicked once. unbind clears everything and can run only
 * once.
 */
package com.dralavo.mlxg.mm_activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MM_EditUserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used there to detect a second call.
   */
  private MM_EditUserActivity target;

  /**
   * This and the other View fields below exist only so unbind can remove the click listeners.
   */
  private View backTvView;

  private View saveTvView;

  private View faceRlView;

  private View nickRlView;

  private View sexRlView;

  private View greetingRlView;

  private View signRlView;

  public MM_EditUserActivity_ViewBinding(MM_EditUserActivity target) {
    // Uses the window's decor view as the root, so every id must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MM_EditUserActivity_ViewBinding(final MM_EditUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when R.id.backTv
    // is not in the layout.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView, which catches a layout and field type
    // mismatch at bind time.
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked, which branches on the id of the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are fetched and type-checked in one call, and no listener
    // is stored for them.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.faceCiv = Utils.findRequiredViewAsType(source, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.faceRl, "field 'faceRl' and method 'onViewClicked'");
    target.faceRl = Utils.castView(view, R.id.faceRl, "field 'faceRl'", RelativeLayout.class);
    faceRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nickTv, "field 'nickTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickRl, "field 'nickRl' and method 'onViewClicked'");
    target.nickRl = Utils.castView(view, R.id.nickRl, "field 'nickRl'", RelativeLayout.class);
    nickRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sexRl, "field 'sexRl' and method 'onViewClicked'");
    target.sexRl = Utils.castView(view, R.id.sexRl, "field 'sexRl'", RelativeLayout.class);
    sexRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signTv = Utils.findRequiredViewAsType(source, R.id.signTv, "field 'signTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signRl, "field 'signRl' and method 'onViewClicked'");
    target.signRl = Utils.castView(view, R.id.signRl, "field 'signRl'", RelativeLayout.class);
    signRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.greetingTv = Utils.findRequiredViewAsType(source, R.id.greetingTv, "field 'greetingTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.greetingRl, "field 'greetingRl' and method 'onViewClicked'");
    target.greetingRl = Utils.castView(view, R.id.greetingRl, "field 'greetingRl'", RelativeLayout.class);
    greetingRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // saveTv is bound last, but the binding order has no effect on behaviour because each view is
    // independent.
    view = Utils.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.saveTv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MM_EditUserActivity target = this.target;
    // A second unbind throws instead of failing silently with null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields keeps it from holding views after unbinding.
    target.backTv = null;
    target.titleTv = null;
    target.faceCiv = null;
    target.faceRl = null;
    target.nickTv = null;
    target.nickRl = null;
    target.sexTv = null;
    target.sexRl = null;
    target.signTv = null;
    target.signRl = null;
    target.greetingTv = null;
    target.greetingRl = null;
    target.saveTv = null;

    // Removing the listeners breaks their reference to the activity held by the views.
    backTvView.setOnClickListener(null);
    backTvView = null;
    faceRlView.setOnClickListener(null);
    faceRlView = null;
    nickRlView.setOnClickListener(null);
    nickRlView = null;
    sexRlView.setOnClickListener(null);
    sexRlView = null;
    signRlView.setOnClickListener(null);
    signRlView = null;
    greetingRlView.setOnClickListener(null);
    greetingRlView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
