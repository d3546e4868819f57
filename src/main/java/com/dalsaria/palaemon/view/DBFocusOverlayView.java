/*
 * Overlay view that, when attached, looks for a DBFocusPaintView as the last child of one of its
 * ancestors. It registers with that view and receives its paint delegate, then draws that
 * delegate's focus output on its own canvas. It records its window-space bounds on layout and can
 * report whether it and every ancestor group are visible.
 */
package com.dalsaria.palaemon.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dalsaria.palaemon.delegate.PalaemonFocusPaintViewDelegate;

public class DBFocusOverlayView extends DBBaseView {

    private PalaemonFocusPaintViewDelegate focusDelegate;
    public Rect bounds = new Rect();
    private boolean laidOut;
    private int[] location = new int[2];

    /**
     * This constructor is protected and passes a null context and null attributes, so only
     * subclasses or code in the same package can create an overlay.
     */
    protected DBFocusOverlayView() {
        super(null, null);
    }

    public void setDelegate(PalaemonFocusPaintViewDelegate delegate) {
        this.focusDelegate = delegate;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent viewParent = getParent();
        // The walk starts at the direct parent and checks only the last child of each ViewGroup,
        // and the first match ends the search. If no match is found, no delegate is set and onDraw
        // draws nothing.
        while (viewParent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)viewParent;
            if (viewGroup.getChildCount() > 0) {
                View focus = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
                if (focus instanceof DBFocusPaintView) {
                    DBFocusPaintView focusPaintView = (DBFocusPaintView)focus;
                    focusPaintView.attachFocusOverlay(this);
                    return;
                }
            }
            viewParent = viewParent.getParent();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (focusDelegate != null) {
            // The delegate is shared with the paint view, and drawEnabled lets this overlay turn
            // off only its own drawing.
            focusDelegate.drawIfEnabled(canvas, drawEnabled);
        }
    }



    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // bounds holds window coordinates. For a view at (100, 40) that is 200x50, bounds becomes
        // (100, 40, 300, 90).
        if (!laidOut) {
            getLocationInWindow(location);
            bounds.set(location[0], location[1], location[0] + getWidth(), location[1] + getHeight());
        }
    }

    public boolean isVisibleInHierarchy() {
        boolean isVisible = getVisibility() == VISIBLE;
        ViewParent viewParent = getParent();
        while (viewParent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)viewParent;
            //层级中有View不可见的话，此View就不可见
            if (group.getVisibility() != View.VISIBLE) {
                return false;
            }
            viewParent = viewParent.getParent();
        }
        return isVisible;
    }
}
