package com.dalsaria.leanback.component.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsaria.leanback.component.widget.FocusUtils;

class GuidedStepRootLayout extends LinearLayout {

  /**
   * Whether horizontal focus may leave this layout in the forward direction.
   */
  private boolean canFocusForward = false;

  /**
   * Whether horizontal focus may leave this layout in the backward direction.
   */
  private boolean canFocusBackward = false;

  public GuidedStepRootLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public View focusSearch(View focused, int direction) {

    // Let the parent do the default search
    final View view = super.focusSearch(focused, direction);

    // Nothing to do for non horizontal search
    if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) return view;

    // The found view is inside this layout
    if (FocusUtils.isDescendant(this, view)) return view;

    // With layout direction 0 (left-to-right), moving left counts as forward; otherwise moving
    // right does.
    final boolean isForwardFocusSearch = (getLayoutDirection() == 0)
        ? direction == View.FOCUS_LEFT
        : direction == View.FOCUS_RIGHT;

    // Both flags stay false here, so a horizontal search that finds a view outside this layout
    // keeps the current focus.
    if (isForwardFocusSearch) {
      // Bound if can not forward search
      return canFocusForward ? view : focused;
    } else {
      // Bound if can not backward search
      return canFocusBackward ? view : focused;
    }
  }
}
