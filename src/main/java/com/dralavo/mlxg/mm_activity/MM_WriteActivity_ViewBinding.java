/*
 * Binds the views of an MM_WriteActivity layout into the activity's fields and sends clicks on
 * seven of them to the activity's onViewClicked, then undoes all of it in unbind. The constructor
 * finds each id under a root view and casts it to the field's widget type. For views that get a
 * click listener, it also keeps its own reference so unbind can detach the listener after the
 * activity's fields are cleared. unbind works once: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.dralavo.mlxg.mm_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

public class MM_WriteActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private MM_WriteActivity target;

  /**
   * Private copies of every view given a click listener, needed because unbind nulls the
   * activity's fields before it removes the listeners.
   */
  private View backTvView;
  private View cover1RlView;
  private View cover2RlView;
  private View cover3RlView;
  private View sendTvView;
  private View nextTvView;
  private View labelTvView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set, or the
   * required lookups below fail for missing ids.
   */
  public MM_WriteActivity_ViewBinding(MM_WriteActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public MM_WriteActivity_ViewBinding(final MM_WriteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the quoted text names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is stored, so a layout with a
    // different widget type fails here at bind time.
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // Every clickable view calls the same target.onViewClicked, so that method has to tell the
    // views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in this class,
    // since unbind has no listener to remove from them.
    target.letterBg = Utils.findRequiredViewAsType(source, R.id.letterBg, "field 'letterBg'", ImageView.class);
    target.toTv = Utils.findRequiredViewAsType(source, R.id.toTv, "field 'toTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.letterRl = Utils.findRequiredViewAsType(source, R.id.letterRl, "field 'letterRl'", RelativeLayout.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.coverIv, "field 'coverIv'", ImageView.class);
    target.chooseTv = Utils.findRequiredViewAsType(source, R.id.chooseTv, "field 'chooseTv'", TextView.class);
    target.cover1Iv = Utils.findRequiredViewAsType(source, R.id.cover1Iv, "field 'cover1Iv'", ImageView.class);
    // The three cover containers are bound the same way, each reporting its click to the shared
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.cover1Rl, "field 'cover1Rl' and method 'onViewClicked'");
    target.cover1Rl = Utils.castView(view, R.id.cover1Rl, "field 'cover1Rl'", RelativeLayout.class);
    cover1RlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cover2Iv = Utils.findRequiredViewAsType(source, R.id.cover2Iv, "field 'cover2Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cover2Rl, "field 'cover2Rl' and method 'onViewClicked'");
    target.cover2Rl = Utils.castView(view, R.id.cover2Rl, "field 'cover2Rl'", RelativeLayout.class);
    cover2RlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cover3Iv = Utils.findRequiredViewAsType(source, R.id.cover3Iv, "field 'cover3Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cover3Rl, "field 'cover3Rl' and method 'onViewClicked'");
    target.cover3Rl = Utils.castView(view, R.id.cover3Rl, "field 'cover3Rl'", RelativeLayout.class);
    cover3RlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The send, next and label buttons follow the same pattern as backTv: find, cast, keep a
    // reference and attach a listener.
    view = Utils.findRequiredView(source, R.id.sendTv, "field 'sendTv' and method 'onViewClicked'");
    target.sendTv = Utils.castView(view, R.id.sendTv, "field 'sendTv'", TextView.class);
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.coverRl = Utils.findRequiredViewAsType(source, R.id.coverRl, "field 'coverRl'", RelativeLayout.class);
    target.writeLl = Utils.findRequiredViewAsType(source, R.id.writeLl, "field 'writeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.nextTv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.nextTv, "field 'nextTv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.labelTv, "field 'labelTv' and method 'onViewClicked'");
    target.labelTv = Utils.castView(view, R.id.labelTv, "field 'labelTv'", TextView.class);
    labelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
  }

  @Override
  public void unbind() {
    // Read target into a local so the field can be cleared before its views are nulled; the null
    // check makes a second unbind fail at once.
    MM_WriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity, including the views that had no listener.
    target.backTv = null;
    target.letterBg = null;
    target.toTv = null;
    target.contentTv = null;
    target.letterRl = null;
    target.coverIv = null;
    target.chooseTv = null;
    target.cover1Iv = null;
    target.cover1Rl = null;
    target.cover2Iv = null;
    target.cover2Rl = null;
    target.cover3Iv = null;
    target.cover3Rl = null;
    target.sendTv = null;
    target.coverRl = null;
    target.writeLl = null;
    target.nextTv = null;
    target.labelTv = null;
    target.contentEt = null;

    // Listeners are removed through the views stored in this class, because target's fields were
    // already set to null above.
    backTvView.setOnClickListener(null);
    backTvView = null;
    cover1RlView.setOnClickListener(null);
    cover1RlView = null;
    cover2RlView.setOnClickListener(null);
    cover2RlView = null;
    cover3RlView.setOnClickListener(null);
    cover3RlView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    labelTvView.setOnClickListener(null);
    labelTvView = null;
  }
}
