/*
 * A paint view that, once attached, searches up its ancestors for a group whose last child is a
 * DalsariaPalaemonFocusPaintView. It registers itself there and receives that view's delegate,
 * which it then uses to draw. It keeps its own bounds in window coordinates in rect and refreshes
 * them on every layout, unless a caller has fixed them with setRect. isVisible reports whether
 * this view and each of its ViewGroup ancestors are VISIBLE.
 */
package com.dalsaria.palaemon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dalsaria.palaemon.delegate.PalaemonFocusPaintViewDelegate;

/**
 * Child paint view that draws through the delegate of a DalsariaPalaemonFocusPaintView found among
 * its ancestors. Until one is found, onDraw draws nothing.
 */
public class DalsariaPalaemonFocusPaintViewChild extends DalsariaPalaemonFocusPaint {

    private PalaemonFocusPaintViewDelegate mFocusPaintViewDelegate;

    public DalsariaPalaemonFocusPaintViewChild(Context context) {
        super(context, null);
        init(context);
    }

    public DalsariaPalaemonFocusPaintViewChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DalsariaPalaemonFocusPaintViewChild(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * A reused buffer for getLocationInWindow, so that layouts do not allocate a new array each
     * time.
     */
    private int[] outLocation;


    private void init(Context context) {
        this.rect = new Rect();
        this.outLocation = new int[2];
        // Drawing starts out disabled, so even after a delegate arrives, the isDraw value passed
        // to it is false until setDraw changes it.
        setDraw(false);
    }

    /**
     * These are window-space bounds. For example, a view at window location (100, 40) that is 200
     * wide and 80 tall gives a rect of (100, 40, 300, 120).
     */
    public Rect rect;

    public boolean isVisible() {
        boolean selfVisible = getVisibility() == View.VISIBLE;
        boolean parentVisible = true;
        ViewParent parent = getParent();
        // The walk stops at the first parent that is not a ViewGroup. When the view is detached,
        // getParent() is null, so only this view's own visibility counts.
        while (parent instanceof ViewGroup) {
            if (((ViewGroup) parent).getVisibility() != View.VISIBLE) {
                parentVisible = false;
                break;
            }
            parent = parent.getParent();
        }
        return selfVisible && parentVisible;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Register with the nearest ancestor whose last child is the focus paint view
        ViewParent parent = getParent();
        while (parent instanceof ViewGroup) {
            ViewGroup parentViewGroup = (ViewGroup) parent;

            if (parentViewGroup.getChildCount() > 0) {
                // Only the last child of each group is checked, so the focus paint view is found
                // only if it was added last in its group.
                View childAt = parentViewGroup.getChildAt(parentViewGroup.getChildCount() - 1);
                if (childAt instanceof DalsariaPalaemonFocusPaintView) {
                    ((DalsariaPalaemonFocusPaintView) childAt).addPaintViewChild(this);
                    // Stopping here means the child registers only with the nearest matching
                    // ancestor.
                    break;
                }
            }
            parent = parent.getParent();
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.onDraw(canvas,isDraw);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // After setRect has been called, layout stops overwriting rect. reSetRect recomputes rect
        // but does not clear this flag.
        if (!userCustomSetRect) {
            getLocationInWindow(outLocation);
            this.rect.set(this.outLocation[0], this.outLocation[1], this.outLocation[0] + getWidth(), this.outLocation[1] + getHeight());
        }
    }

    /**
     * Uses the same calculation as onLayout, but runs whenever it is called, whether or not a
     * custom rect was set.
     */
    public void reSetRect() {
        getLocationInWindow(outLocation);
        this.rect.set(this.outLocation[0], this.outLocation[1], this.outLocation[0] + getWidth(), this.outLocation[1] + getHeight());
    }


    public void setRect(Rect rect) {
        userCustomSetRect = true;
        this.rect.set(rect);
    }

    /**
     * This flag is set only by setRect and is never cleared in this class.
     */
    private boolean userCustomSetRect;

    /**
     * Called by DalsariaPalaemonFocusPaintView.addPaintViewChild. Until it is called, onDraw draws
     * nothing.
     */
    public void setmFocusPaintViewDelegate(PalaemonFocusPaintViewDelegate mFocusPaintViewDelegate) {
        this.mFocusPaintViewDelegate = mFocusPaintViewDelegate;
    }
}
