package com.dralavo.mlxg.mm_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sagadsg.user.mada104857.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  public MyFragment target;

  public View editView;

  public View llVipView;

  public View settingView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.mineBg = Utils.findRequiredViewAsType(source, R.id.mineBg, "field 'mineBg'", ImageView.class);
    target.faceCiv = Utils.findRequiredViewAsType(source, R.id.faceCiv, "field 'faceCiv'", CircleImageView.class);
    target.faceCv = Utils.findRequiredViewAsType(source, R.id.faceCv, "field 'faceCv'", CardView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nickTv, "field 'nickTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editTv, "field 'editTv' and method 'onViewClicked'");
    target.editTv = Utils.castView(view, R.id.editTv, "field 'editTv'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signTv = Utils.findRequiredViewAsType(source, R.id.signTv, "field 'signTv'", TextView.class);
    target.greetTv = Utils.findRequiredViewAsType(source, R.id.greetTv, "field 'greetTv'", TextView.class);
    target.greetingTv = Utils.findRequiredViewAsType(source, R.id.greetingTv, "field 'greetingTv'", TextView.class);
    target.dymicTv = Utils.findRequiredViewAsType(source, R.id.dymicTv, "field 'dymicTv'", TextView.class);
    target.dRlv = Utils.findRequiredViewAsType(source, R.id.dRlv, "field 'dRlv'", RecyclerView.class);
    target.vipTime = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onViewClicked'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingTv, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineBg = null;
    target.faceCiv = null;
    target.faceCv = null;
    target.nickTv = null;
    target.sexTv = null;
    target.editTv = null;
    target.signTv = null;
    target.greetTv = null;
    target.greetingTv = null;
    target.dymicTv = null;
    target.dRlv = null;
    target.vipTime = null;
    target.llVip = null;

    editView.setOnClickListener(null);
    editView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
