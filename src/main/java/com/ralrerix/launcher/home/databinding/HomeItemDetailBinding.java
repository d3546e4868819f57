/*
 * Binds a home item detail layout that has several root views to six typed fields in
 * HomeItemDetailBindingBase. With no id map, mapBindings finds all six views through their binding
 * tags, and the private constructor casts each array slot to its field, passing roots[0] as the
 * primary root. The layout declares no variables, so the only state is the dirty flag cycled by
 * invalidateAll and executeBindings.
 */
package com.ralrerix.launcher.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.CircleProgressView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.ui.home.view.HomeItemView;

public class HomeItemDetailBinding
  extends HomeItemDetailBindingBase
{
  private static final ViewDataBinding

  .IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public HomeItemDetailBinding(DataBindingComponent bindingComponent, View[] roots)
  {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent,
            roots,
            6,
            sIncludes,
            sViewsWithIds
    ));

  }

  private HomeItemDetailBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings)
  {
    // Slot order is not field order: slot 0 is viewHomeItemIv and slot 2 is itemRoot, so these
    // casts must stay aligned with the layout's tags when the layout changes.
    super(bindingComponent,
            roots[0],
            0,
            (View) bindings[2],
            (CircleProgressView) bindings[4],
            (XTextView) bindings[3],
            (XView) bindings[5],
            (HomeItemView) bindings[0],
            (TextView) bindings[1]
    );

    // Clears the tag of each located view, then setRootTag records this binding on every root.
    this.itemRoot.setTag(null);
    this.progressView.setTag(null);
    this.textView.setTag(null);
    this.viewHomeItemFocusV.setTag(null);
    this.viewHomeItemIv.setTag(null);
    this.viewHomeItemTv.setTag(null);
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
