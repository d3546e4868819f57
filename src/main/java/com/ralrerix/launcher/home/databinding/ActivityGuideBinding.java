/*
 * Gives callers typed, public final references to views of one inflated layout, so code reaches
 * them as fields instead of looking them up by id.
 */
package com.ralrerix.launcher.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  public final ImageView loadingIv;

  public final TextView nextTv;

  public final RecyclerView recyclerView;

  public final TextView skipTv;

  /**
   * Subclasses pass views already found in the tree. Arguments are matched by position, so passing
   * them in a different order would put the wrong view in each field.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activityGuideLeftIconView, ImageView loadingIv, TextView nextTv,
      RecyclerView recyclerView, TextView skipTv, TextView subtitleTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIv = loadingIv;
    this.nextTv = nextTv;
    this.recyclerView = recyclerView;
    this.skipTv = skipTv;
  }
}
