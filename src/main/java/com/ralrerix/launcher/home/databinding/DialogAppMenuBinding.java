/*
 * Gives callers field access to three views of one dialog layout: an icon View, a RecyclerView
 * list and a title TextView.
 */
package com.ralrerix.launcher.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogAppMenuBinding extends ViewDataBinding {
  public final View iconView;

  public final RecyclerView recyclerView;

  public final TextView titleTv;

  /**
   * The first parameter is stored in iconView. The order must match the subclass's call.
   */
  protected DialogAppMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogAppMenuIconView, RecyclerView recyclerView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = dialogAppMenuIconView;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }
}
