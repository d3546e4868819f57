/*
 * Declares the six public final view fields of the home item detail binding, filled once by the
 * subclass constructor before it clears tags and requests a rebind. _localFieldCount goes to
 * ViewDataBinding, and the detail subclass passes 0 because it observes no fields.
 */
package com.ralrerix.launcher.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.CircleProgressView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.ui.home.view.HomeItemView;

public abstract class HomeItemDetailBindingBase
  extends ViewDataBinding
{
  public final View itemRoot;

  public final CircleProgressView progressView;

  public final XTextView textView;

  public final XView viewHomeItemFocusV;

  /**
   * Typed as HomeItemView, so the layout element behind this field must be that class or the
   * subclass cast fails.
   */
  public final HomeItemView viewHomeItemIv;

  public final TextView viewHomeItemTv;

  protected HomeItemDetailBindingBase(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    View itemRoot,
    CircleProgressView progressView,
    XTextView textView,
    XView viewHomeItemFocusV,
    HomeItemView viewHomeItemIv,
    TextView viewHomeItemTv
  )
  {
    super(_bindingComponent,
            _root,
            _localFieldCount
    );
    this.itemRoot = itemRoot;
    this.progressView = progressView;
    this.textView = textView;
    this.viewHomeItemFocusV = viewHomeItemFocusV;
    this.viewHomeItemIv = viewHomeItemIv;
    this.viewHomeItemTv = viewHomeItemTv;

  }
}
