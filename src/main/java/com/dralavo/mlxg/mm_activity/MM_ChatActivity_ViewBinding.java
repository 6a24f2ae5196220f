/*
 * Connects MM_ChatActivity's view fields to its inflated layout. The constructor finds each id
 * under source, casts it and assigns it to the activity, and also keeps the two clickable views
 * here. unbind later clears those fields and detaches both listeners, and it can run only once.
 */
package com.dralavo.mlxg.mm_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

/**
 * Binds the title bar, list and input row of MM_ChatActivity. backTv and sendTv clicks go to
 * onViewClicked.
 */
public class MM_ChatActivity_ViewBinding implements Unbinder {
  private MM_ChatActivity target;

  private View backTvView;

  private View sendTvView;

  public MM_ChatActivity_ViewBinding(MM_ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MM_ChatActivity_ViewBinding(final MM_ChatActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from source, findRequiredView throws an exception whose message includes
    // this description. castView does the same when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a fast double tap on send reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.cRlv = Utils.findRequiredViewAsType(source, R.id.cRlv, "field 'cRlv'", RecyclerView.class);
    target.inputLl = Utils.findRequiredViewAsType(source, R.id.inputLl, "field 'inputLl'", LinearLayout.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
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
    MM_ChatActivity target = this.target;
    // Taking target into a local and nulling the field first makes a second unbind throw instead
    // of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.titleTv = null;
    target.cRlv = null;
    target.inputLl = null;
    target.contentEt = null;
    target.sendTv = null;

    backTvView.setOnClickListener(null);
    backTvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}
