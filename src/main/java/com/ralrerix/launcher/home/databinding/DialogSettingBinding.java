/*
 * Gives callers typed access to a dialog's VerticalGridView list, a loading ImageView and a
 * GonTextView title, all fixed at construction.
 */
package com.ralrerix.launcher.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.palaemon.leanback.VerticalGridView;

public abstract class DialogSettingBinding extends ViewDataBinding {
  public final VerticalGridView recyclerView;

  public final ImageView loadingView;

  public final GonTextView titleTv;

  /**
   * Parameter names differ from field names; for example, dialogBootSettingRecyclerView is stored
   * in recyclerView. Position decides which field gets which view.
   */
  protected DialogSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalGridView dialogBootSettingRecyclerView, ImageView dialogSettingLoadingView,
      GonTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = dialogBootSettingRecyclerView;
    this.loadingView = dialogSettingLoadingView;
    this.titleTv = titleTv;
  }
}
