/*
 * Holds one ImageView of a dialog layout in optionIv, set by the constructor from the subclass's
 * lookup.
 */
package com.ralrerix.launcher.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogShortcutMenuBinding extends ViewDataBinding {
  public final ImageView optionIv;

  protected DialogShortcutMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView optionIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionIv = optionIv;
  }
}
