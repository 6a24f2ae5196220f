package com.dralavo.mlxg.mm_activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralavo.mlxg.R;

public class MM_LaunchActivity_ViewBinding implements Unbinder {
  private MM_LaunchActivity target;

  public MM_LaunchActivity_ViewBinding(MM_LaunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MM_LaunchActivity_ViewBinding(MM_LaunchActivity target, View source) {
    this.target = target;

    target.launchBgIv = Utils.findRequiredViewAsType(source, R.id.launchBgIv, "field 'launchBgIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MM_LaunchActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.launchBgIv = null;
  }
}
