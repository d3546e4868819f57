/*
 * Holds three views of one layout, an ImageView in iconIv and two plain Views in topView and
 * bottomView, assigned in constructor argument order so callers reach them as fields.
 */
package com.ralrerix.launcher.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconViewsBinding extends ViewDataBinding {
  public final ImageView iconIv;

  public final View topView;

  public final View bottomView;

  protected IconViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, View topView, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.topView = topView;
    this.bottomView = bottomView;
  }
}
