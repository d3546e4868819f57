package com.ralrerix.launcher.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalsaria.leradlauncher.rom.ui.home.view.ShimmerLayout;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.GonMarqueeTextView;

/**
 * Views of the home icon item. The concrete binding maps them from several root views, so _root
 * here is only the first of those.
 */
public abstract class HomeItemIconBindingBase
  extends ViewDataBinding
{
  public final GonMarqueeTextView marqueeTitle;

  public final ImageView viewHomeItemIconIv;

  public final ShimmerLayout viewHomeItemIv;

  public final TextView viewHomeItemTv;

  protected HomeItemIconBindingBase(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    GonMarqueeTextView marqueeTitle,
    ImageView viewHomeItemIconIv,
    ShimmerLayout viewHomeItemIv,
    TextView viewHomeItemTv
  )
  {
    super(_bindingComponent,
            _root,
            _localFieldCount
    );
    this.marqueeTitle = marqueeTitle;
    this.viewHomeItemIconIv = viewHomeItemIconIv;
    this.viewHomeItemIv = viewHomeItemIv;
    this.viewHomeItemTv = viewHomeItemTv;

  }
}
