/*
 * Holds the four view references of the home item icon binding as public final fields assigned
 * once in the constructor, so callers reach the views directly instead of looking them up. The
 * remaining arguments pass unchanged to ViewDataBinding.
 */
package com.ralrerix.launcher.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsaria.leradlauncher.rom.ui.home.view.ShimmerLayout;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.GonMarqueeTextView;

public abstract class HomeItemIconBindingBase
  extends ViewDataBinding
{
  public final GonMarqueeTextView marqueeTitle;

  /**
   * This is the one field the subclass locates by view id rather than by binding tag.
   */
  public final ImageView icon;

  public final ShimmerLayout shimmerLayout;

  public final TextView label;

  protected HomeItemIconBindingBase(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    GonMarqueeTextView marqueeTitle,
    ImageView icon,
    ShimmerLayout shimmerLayout,
    TextView label
  )
  {
    super(_bindingComponent,
            _root,
            _localFieldCount
    );
    this.marqueeTitle = marqueeTitle;
    this.icon = icon;
    this.shimmerLayout = shimmerLayout;
    this.label = label;

  }
}
