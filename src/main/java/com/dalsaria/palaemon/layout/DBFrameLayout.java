/*
 * Makes a frame container take part in key-driven focus, optionally as one focusable block. Focus
 * targets, listeners and focus style go to a FocusDelegate, and every key event dispatched to the
 * layout goes first to a FocusMoveDelegate. With block focus on, requestFocus opens the layout so
 * a descendant can take focus, and requestChildFocus closes it once a child holds focus.
 * focusSearch opens it during a search and closes it again when the result lies outside. Both
 * delegates are built in init before attributes load, and the move delegate is released on detach.
 */
package com.dalsaria.palaemon.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.layout.GonFrameLayout;
import com.dalsaria.palaemon.R;
import com.dalsaria.palaemon.delegate.FocusDelegate;
import com.dalsaria.palaemon.delegate.FocusMoveDelegate;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.listener.FocusStyleProvider;
import com.dalsaria.palaemon.listener.KeyListener;
import com.dalsaria.palaemon.model.FocusBgRes;

public class DBFrameLayout extends GonFrameLayout implements FocusStyleProvider {

    /**
     * Stores the directional focus targets and listeners set below, and supplies the background
     * and ratio returned through FocusStyleProvider.
     */
    private FocusDelegate focusViewGroupDelegate;
    private FocusMoveDelegate focusMoveDelegate;
    /**
     * When true, the layout alternates between closed (focusable, descendants blocked) and open
     * (not focusable, descendants first).
     */
    private boolean isBlockFocus = false;

    public DBFrameLayout(Context context) {
        super(context);
        init();
    }

    public DBFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must come first because initAttributes calls loadAttributes on the delegate that
        // init creates.
        init();
        initAttributes(context, attrs);
    }

    public DBFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttributes(context, attrs);
    }

    private void init() {
        focusMoveDelegate = new FocusMoveDelegate(this);
        focusViewGroupDelegate = new FocusDelegate(this);
    }

    /**
     * Null attrs skip everything, as with the one-argument constructor, which never calls this.
     * Otherwise pal_focus_block is read with the current flag as default, which is false during
     * construction.
     */
    public void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PalaemonView);
            try {
                setBlockFocus(a.getBoolean(R.styleable.PalaemonView_pal_focus_block, isBlockFocus));
            } finally {
                a.recycle();
            }
            focusViewGroupDelegate.loadAttributes(context, attrs);
        }
    }

    /**
     * Passing false only clears the flag; focusable and descendant settings already applied stay
     * as they are.
     */
    public void setBlockFocus(boolean blockFocus) {
        isBlockFocus = blockFocus;
        if (blockFocus) {
            setFocusable(true);
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        }
    }

    public void setFocusDownView(View downView) {
        focusViewGroupDelegate.setDownView(downView);
    }

    public void setFocusLeftView(View leftView) {
        focusViewGroupDelegate.setLeftView(leftView);
    }

    public void setFocusRightView(View rightView) {
        focusViewGroupDelegate.setRightView(rightView);
    }

    public void setFocusUpView(View upView) {
        focusViewGroupDelegate.setUpView(upView);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        focusMoveDelegate.onKeyEvent(event);
        return super.dispatchKeyEvent(event);
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (focusMoveDelegate != null) {
            focusMoveDelegate.release();
        }
    }



    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (isBlockFocus) {
            setFocusable(true);
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        }

    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        if (isBlockFocus) {
            setFocusable(false);
            setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        if(isBlockFocus){
            setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
            View view = super.focusSearch(focused, direction);
            // Unblock descendant focus on the found view and all its ancestors
            View child = view;
            boolean inside = false;
            while (child != null) {
                if (child == this) {
                    inside = true;
                }
                if (child instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) child;
                    if (parent.getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
                        parent.setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
                    }
                }
                if (child.getParent() != null && child.getParent() instanceof View) {
                    child = (View) child.getParent();
                } else {
                    child = null;
                }
            }
            if (!inside) {
                setFocusable(true);
                setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            }
            return view;
        }else {
            return super.focusSearch(focused, direction);
        }
    }

    @Override
    public FocusBgRes getOnFocusBgRes() {
        return focusViewGroupDelegate.getOnFocusBgRes();
    }

    @Override
    public float getOnFocusRatio() {
        return focusViewGroupDelegate.getOnFocusRatio();
    }

    public void setOnPalaemonFocusListener(FocusListener focusListener) {
        focusViewGroupDelegate.setFocusListener(focusListener);
    }

    public void setPalaemonKeyListener(KeyListener keyListener) {
        focusViewGroupDelegate.setKeyListener(keyListener);
    }
}
