/*
 * Holds final references to the option dialog's root LinearLayout and its RecyclerView, set once
 * from the subclass constructor, while the binding component and root pass through to
 * ViewDataBinding.
 */
package com.ralrerix.launcher.home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogShortcutOptionBindingBase
  extends ViewDataBinding
{
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  protected DialogShortcutOptionBindingBase(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    LinearLayout container,
    RecyclerView recyclerView
  )
  {
    super(_bindingComponent,
            _root,
            _localFieldCount
    );
    this.container = container;
    this.recyclerView = recyclerView;

  }
}
