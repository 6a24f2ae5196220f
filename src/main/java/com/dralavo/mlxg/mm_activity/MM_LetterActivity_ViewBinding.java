/*
 * Wires MM_LetterActivity's ten view fields to its layout. The constructor resolves every id under
 * source in order, so a missing or wrongly typed view stops binding at that point with an
 * exception. The clickable views are cached as it goes. unbind undoes the binding for good: it
 * nulls target, the activity's fields, the listeners and the cached views.
 */
package com.dralavo.mlxg.mm_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the letter screen's views into MM_LetterActivity. backTv, likeTv, sendTv and faceCiv all
 * call its onViewClicked.
 */
public class MM_LetterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a null here is how a repeated unbind is detected.
   */
  private MM_LetterActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these four views.
   */
  private View backTvView;

  private View likeTvView;

  private View sendTvView;

  private View faceCivView;

  /**
   * Looks views up from the window's decor view, so it is valid only after setContentView.
   */
  public MM_LetterActivity_ViewBinding(MM_LetterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MM_LetterActivity_ViewBinding(final MM_LetterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTv, "field 'backTv'", TextView.class);
    backTvView = view;
    // The debouncing listener ignores a click that comes before the previous click's re-enable has
    // run on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three only display data, so only the field is assigned, with no listener and no cached
    // view.
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nickTv, "field 'nickTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.likeNumTv = Utils.findRequiredViewAsType(source, R.id.likeNumTv, "field 'likeNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.likeTv, "field 'likeTv' and method 'onViewClicked'");
    target.likeTv = Utils.castView(view, R.id.likeTv, "field 'likeTv'", TextView.class);
    likeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cRlv = Utils.findRequiredViewAsType(source, R.id.cRlv, "field 'cRlv'", RecyclerView.class);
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
    view = Utils.findRequiredView(source, R.id.faceCiv, "field 'faceCiv' and method 'onViewClicked'");
    // faceCiv must be a CircleImageView from the hdodenhof library, or castView throws and binding
    // stops here.
    target.faceCiv = Utils.castView(view, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
    faceCivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // likesTv is bound last, so a failure on any earlier view leaves it unassigned.
    target.likesTv = Utils.findRequiredViewAsType(source, R.id.likesTv, "field 'likesTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MM_LetterActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.nickTv = null;
    target.contentTv = null;
    target.likeNumTv = null;
    target.likeTv = null;
    target.cRlv = null;
    target.contentEt = null;
    target.sendTv = null;
    target.faceCiv = null;
    target.likesTv = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    backTvView.setOnClickListener(null);
    backTvView = null;
    likeTvView.setOnClickListener(null);
    likeTvView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
    faceCivView.setOnClickListener(null);
    faceCivView = null;
  }
}
