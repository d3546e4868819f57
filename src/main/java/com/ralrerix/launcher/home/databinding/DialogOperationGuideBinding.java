/*
 * Exposes three parallel sets of views for one dialog layout: bottom, left and right. Each set has
 * two arrow views and a ConstraintLayout Group, so callers can work on single arrows or on
 * everything a Group references.
 */
package com.ralrerix.launcher.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOperationGuideBinding extends ViewDataBinding {
  public final View bottomArrow1View;

  public final View bottomArrow2View;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
   * affects all of them at once.
   */
  public final Group bottomGroup;

  public final View leftArrow1View;

  public final View leftArrow2View;

  public final Group leftGroup;

  public final View rightArrow1View;

  public final View rightArrow2View;

  public final Group rightGroup;

  /**
   * Twelve positional arguments in bottom, left, right order. The subclass passes slots out of
   * numeric order, for example slot 9 first.
   */
  protected DialogOperationGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogOperationGuideBottomArrow1View, View dialogOperationGuideBottomArrow2View,
      Group bottomGroup, TextView bottomTv, View leftArrow1View, View leftArrow2View,
      Group leftGroup, TextView leftTv, View rightArrow1View, View rightArrow2View,
      Group rightGroup, TextView rightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomArrow1View = dialogOperationGuideBottomArrow1View;
    this.bottomArrow2View = dialogOperationGuideBottomArrow2View;
    this.bottomGroup = bottomGroup;
    this.leftArrow1View = leftArrow1View;
    this.leftArrow2View = leftArrow2View;
    this.leftGroup = leftGroup;
    this.rightArrow1View = rightArrow1View;
    this.rightArrow2View = rightArrow2View;
    this.rightGroup = rightGroup;
  }
}
