/*
 * Binds the shortcut option dialog layout, a root LinearLayout holding a RecyclerView, to the
 * fields of DialogShortcutOptionBindingBase. mapBindings fills a two-slot array, with the root in
 * slot 0 and the id-mapped RecyclerView in slot 1, and the private constructor casts both into the
 * base class. No variables exist, so setVariable rejects every id and running the bindings only
 * resets the dirty flag.
 */
package com.ralrerix.launcher.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yangqi.rom.launcher.free.R;

public class DialogShortcutOptionBinding
  extends DialogShortcutOptionBindingBase
{
  private static final ViewDataBinding

  .IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static
  {
    sViewsWithIds.put(R.id.dialog_shortcut_option_recycler_view, 1);

  }

  public DialogShortcutOptionBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
            root,
            2,
            sIncludes,
            sViewsWithIds
    ));

  }

  private DialogShortcutOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent,
            root,
            0,
            (LinearLayout) bindings[0],
            (RecyclerView) bindings[1]
    );

    // Clears the root's tag after mapping; setRootTag then records this binding on the root view.
    container.setTag(null);
    setRootTag(root);
    invalidateAll();

  }

  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // There is nothing to write into views, so executing only clears the pending state that
      // invalidateAll set.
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
