/*
 * Binds a shortcut-move dialog layout to typed view fields. The public constructor has the data
 * binding runtime collect the root and three id-mapped views into a four-slot array, and the
 * private constructor casts those slots into the IconViewsBinding fields. The layout has no
 * variables or observable fields, so the dirty flag is the only state and running the bindings
 * just clears it.
 */
package com.ralrerix.launcher.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yangqi.rom.launcher.free.R;

public class DialogShortcutMoveBinding
  extends IconViewsBinding
{
  private static final ViewDataBinding

  .IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots 1 to 3; slot 0 is kept for the root, which is why mapBindings is
   * asked for 4 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 with every bit set, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  static
  {
    sViewsWithIds.put(R.id.dialog_shortcut_move_content_iv, 1);
    sViewsWithIds.put(R.id.dialog_shortcut_move_left_arrow_view, 2);
    sViewsWithIds.put(R.id.dialog_shortcut_move_right_arrow_view, 3);

  }

  public DialogShortcutMoveBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
            root,
            4,
            sIncludes,
            sViewsWithIds
    ));

  }

  private DialogShortcutMoveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent,
            root,
            0,
            (ImageView) bindings[1],
            (View) bindings[2],
            (View) bindings[3]
    );

    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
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
