package com.dalsaria.palaemon.delegate;

import android.graphics.Rect;
import android.view.View;

/**
 * Works out where the focus frame goes: the focused view's bounds in window coordinates, grown by
 * the frame's insets or by the view's focus scale.
 */
public class FocusRectCalculator {
    private final int[] location = new int[2];

    public Rect getFocusRect(View focus) {
        focus.getLocationInWindow(location);
        // getLocationInWindow includes the view's current scale; take the unscaled bounds.
        int width = focus.getWidth();
        int height = focus.getHeight();
        int left = Math.round(location[0] + width * (focus.getScaleX() - 1f) / 2f);
        int top = Math.round(location[1] + height * (focus.getScaleY() - 1f) / 2f);
        return new Rect(left, top, left + width, top + height);
    }

    /** Grows the rect by factor times insets on every side; a negative result shrinks it. */
    public void adjustRect(Rect rect, int factor, int insets) {
        int grow = factor * insets;
        rect.inset(-grow, -grow);
    }

    /** Grows the rect about the view's pivot to the size the view reaches at the given scale. */
    public void scaleRect(View focus, Rect rect, float scale) {
        float pivotX = rect.left + focus.getPivotX();
        float pivotY = rect.top + focus.getPivotY();
        rect.set(Math.round(pivotX - (pivotX - rect.left) * scale),
                Math.round(pivotY - (pivotY - rect.top) * scale),
                Math.round(pivotX + (rect.right - pivotX) * scale),
                Math.round(pivotY + (rect.bottom - pivotY) * scale));
    }
}
