/*
 * Gives callers direct field access to five views of one dialog layout, including a
 * VerticalGridView list and a LinearLayout for page indicators, all set once through the
 * constructor.
 */
package com.ralrerix.launcher.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsaria.palaemon.leanback.VerticalGridView;

public abstract class DialogAddAppBinding extends ViewDataBinding {
  public final TextView categoryTv;

  public final LinearLayout pageIndicatorLl;

  public final VerticalGridView recyclerView;

  public final TextView systemTv;

  public final TextView thirdTv;

  /**
   * Arguments are positional and three of them are TextView. The subclass must pass them in
   * exactly this order for each view to land in its field.
   */
  protected DialogAddAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTv, LinearLayout pageIndicatorLl, VerticalGridView recyclerView,
      TextView systemTv, TextView thirdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTv = categoryTv;
    this.pageIndicatorLl = pageIndicatorLl;
    this.recyclerView = recyclerView;
    this.systemTv = systemTv;
    this.thirdTv = thirdTv;
  }
}
