/*
 * Binds the home item icon layout, which has several roots, to the marquee title, icon, shimmer
 * container and label fields of HomeItemIconBindingBase. Three views come from binding tags in
 * slots 0 to 2 and the icon comes from its id in slot 3, giving the four-slot array that the
 * private constructor unpacks. With no variables, the dirty flag alone tracks whether a rebind is
 * pending.
 */
package com.ralrerix.launcher.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsaria.leradlauncher.rom.ui.home.view.ShimmerLayout;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.GonMarqueeTextView;
import com.yangqi.rom.launcher.free.R;

public class HomeItemIconBinding
  extends HomeItemIconBindingBase
{
  private static final ViewDataBinding

  .IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Begins as -1, so a pending binding is reported until executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  static
  {
    sViewsWithIds.put(R.id.view_home_item_icon_iv, 3);

  }

  public HomeItemIconBinding(DataBindingComponent bindingComponent, View[] roots)
  {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent,
            roots,
            4,
            sIncludes,
            sViewsWithIds
    ));

  }

  private HomeItemIconBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings)
  {
    super(bindingComponent,
            roots[0],
            0,
            (GonMarqueeTextView) bindings[2],
            (ImageView) bindings[3],
            (ShimmerLayout) bindings[0],
            (TextView) bindings[1]
    );

    // Only the three tag-located views have their tags cleared; the icon was found by id, so its
    // tag is left as it is.
    this.marqueeTitle.setTag(null);
    this.shimmerLayout.setTag(null);
    this.label.setTag(null);
    setRootTag(roots);
    invalidateAll();

  }

  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0;
    }

  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return mDirtyFlags != 0;
    }

  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
