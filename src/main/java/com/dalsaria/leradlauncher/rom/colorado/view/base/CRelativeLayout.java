/*
 * Relative layout that passes input through a PressFeedback handler and can redirect focus back to
 * the child that last held it. With setFocusRedirect(true), focusSearch notices when focus is
 * about to leave the subtree, stores the child being left and blocks descendants. The layout
 * itself, not a child, is then what a later focus search can land on. requestFocus then unblocks
 * descendants and hands focus to the stored child. focusedView is the state shared by these
 * methods and by setFocusedView.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.base;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.dalsaria.leradlauncher.rom.press.feedback.PressFeedback;
import com.dalsaria.palaemon.layout.DBRelativeLayout;

public class CRelativeLayout extends DBRelativeLayout {

    public static final String TAG = CRelativeLayout.class.getSimpleName();

    private PressFeedback eventHandler;

    protected View focusedView;
    private boolean focusRedirect;

    public CRelativeLayout(Context context) {
        super(context);
        init();
    }

    public CRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {

        // Turning off clipping lets children draw past this layout's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
        if (eventHandler == null) {
            eventHandler = new PressFeedback(this);
        }
    }

    /**
     * Walks up the parent chain and returns true only if this layout is found. It returns false
     * for null, a detached view, this layout itself, or a chain that ends at a non-View parent
     * first.
     */
    protected boolean isDescendant(View child) {
        if (child == null)
            return false;
        if (child.getParent() == null)
            return false;
        ViewParent parent;
        do {
            parent = child.getParent();
            if (parent == this) {
                return true;
            } else if (parent instanceof View) {
                child = (View) parent;
            } else {
                return false;
            }
        } while (true);
    }

    public void inflateLayout(int layoutId) {
        inflate(getContext(), layoutId, this);
    }


    public void setFocusedView(View focusedView) {
        this.focusedView = focusedView;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {

        return eventHandler.onKeyEvent(event) || super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        return eventHandler.onMotionEvent(event) || super.dispatchTouchEvent(event);
    }

    @Override
    public View findFocus() {
        return super.findFocus();
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View result = super.focusSearch(focused, direction);
        // Focus leaves this layout: remember the last focused child and block descendants
        if (focusRedirect && result != null && !isDescendant(result)) {
            // A null result means no target exists, so focus stays and nothing is blocked.
            focusedView = focused;
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        }
        return result;
    }

    public void setFocusRedirect(boolean focusRedirect) {
        this.focusRedirect = focusRedirect;
        // Focusable so the layout itself can take focus while its descendants are blocked.
        // Descendants are unblocked again so children are reachable until focus first leaves.
        setFocusable(focusRedirect);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    public void setFocusTarget(View focusTarget) {
        if (eventHandler != null) {
            eventHandler.setTargetView(focusTarget);
        }
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Descendants must be unblocked first, otherwise the stored child cannot take focus while
        // FOCUS_BLOCK_DESCENDANTS is set.
        if (focusRedirect && focusedView != null) {
            setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        }
        // If the stored child refuses focus, the normal requestFocus runs as a fallback; with
        // redirect off this is just the superclass call.
        return ((focusRedirect && focusedView != null) && focusedView.requestFocus()) || super.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        if (eventHandler == null) {
            eventHandler = new PressFeedback(this);
        }
        eventHandler.setOnClickListener(listener);
        super.setOnClickListener(view -> {
        });
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        eventHandler.setOnLongClickListener(listener);
        super.setOnLongClickListener(view -> listener != null && listener.onLongClick(view));
    }
}
