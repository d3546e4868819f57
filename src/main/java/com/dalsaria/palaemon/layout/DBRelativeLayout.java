/*
 * Adds key-driven focus to a relative container, with an optional block mode in which the whole
 * layout takes focus first and opens to its children on request. A FocusDelegate stores targets by
 * id or view, focus style, listeners and the directional moves exposed as up, down, left and
 * right. A FocusMoveDelegate is fed key events in the pre-IME pass and takes focus-change, scale
 * and background settings. init must run before initAttributes, and the move delegate is released
 * on detach.
 */
package com.dalsaria.palaemon.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.layout.GonRelativeLayout;
import com.dalsaria.palaemon.R;
import com.dalsaria.palaemon.delegate.FocusDelegate;
import com.dalsaria.palaemon.delegate.FocusMoveDelegate;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.listener.FocusStyleProvider;
import com.dalsaria.palaemon.listener.KeyListener;
import com.dalsaria.palaemon.model.FocusBgRes;

public class DBRelativeLayout extends GonRelativeLayout implements FocusStyleProvider {

    /**
     * Backs every id and view setter, style getter and setter, listener, the directional moves and
     * requestPalaemonFocus.
     */
    FocusDelegate mBasePalaemonFocusViewGroupSystemDelegate;
    /**
     * Receives key events from dispatchKeyEventPreIme and holds the global focus-change and scale
     * listeners and background flags.
     */
    private FocusMoveDelegate palaemonFocusMoveDelegate;



    /**
     * True switches the focus handling below between a closed, focusable block and an open group;
     * it starts false and can be set by pal_focus_block.
     */
    private boolean isBlockFocus = false;

    public DBRelativeLayout(Context context) {
        super(context, null);
        // The one-argument constructor passes null attrs and never reads attributes, so block mode
        // stays off unless setBlockFocus is called.
        init();
    }

    public DBRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // init creates the delegate that initAttributes loads into, so the two calls cannot be
        // swapped.
        initAttributes(context, attrs);
    }

    public DBRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttributes(context, attrs);
    }

    /**
     * The four-argument super constructor is only available from API 21, hence the annotation.
     */
    @TargetApi(21)
    public DBRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initAttributes(context, attrs);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
    }

    private void init() {
        mBasePalaemonFocusViewGroupSystemDelegate = new FocusDelegate(this);
        palaemonFocusMoveDelegate = new FocusMoveDelegate(this);
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        // pal_focus_block defaults to the current flag, false here. The array is recycled before
        // the delegate reads its attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PalaemonView);
        try {
            setBlockFocus(a.getBoolean(R.styleable.PalaemonView_pal_focus_block, isBlockFocus));
        } finally {
            a.recycle();
        }

        mBasePalaemonFocusViewGroupSystemDelegate.loadAttributes(context, attrs);
    }

    public void setBlockFocus(boolean blockFocus) {
        // Passing false clears the flag without reverting focusability set by an earlier true.
        isBlockFocus = blockFocus;
        if (blockFocus) {
            setFocusable(true);
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        }
    }

    public boolean isBlockFocus() {
        return isBlockFocus;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        palaemonFocusMoveDelegate.onKeyEvent(event);
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only passes through; key events reach the move delegate in the pre-IME method instead.
        return super.dispatchKeyEvent(event);
    }

    /**
     * Focus targets can be given as view ids or as View objects; both forms are handed to the
     * delegate unchanged.
     */
    public void setFocusUpId(int id) {
        mBasePalaemonFocusViewGroupSystemDelegate.setUpId(id);
    }

    public void setFocusRightId(int id) {
        mBasePalaemonFocusViewGroupSystemDelegate.setRightId(id);
    }

    public void setFocusLeftId(int id) {
        mBasePalaemonFocusViewGroupSystemDelegate.setLeftId(id);
    }

    public void setFocusDownId(int id) {
        mBasePalaemonFocusViewGroupSystemDelegate.setDownId(id);
    }

    public void setFocusUpView(View upView) {
        mBasePalaemonFocusViewGroupSystemDelegate.setUpView(upView);
    }

    public void setFocusDownView(View downView) {
        mBasePalaemonFocusViewGroupSystemDelegate.setDownView(downView);
    }

    public void setFocusLeftView(View leftView) {
        mBasePalaemonFocusViewGroupSystemDelegate.setLeftView(leftView);
    }

    public void setFocusRightView(View rightView) {
        mBasePalaemonFocusViewGroupSystemDelegate.setRightView(rightView);
    }

    /**
     * Each directional move returns the delegate's boolean result unchanged.
     */
    public boolean up() {
        return mBasePalaemonFocusViewGroupSystemDelegate.focusUp();
    }

    public boolean down() {
        return mBasePalaemonFocusViewGroupSystemDelegate.focusDown();
    }

    public boolean left() {
        return mBasePalaemonFocusViewGroupSystemDelegate.focusLeft();
    }

    public boolean right() {
        return mBasePalaemonFocusViewGroupSystemDelegate.focusRight();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (palaemonFocusMoveDelegate != null) {
            palaemonFocusMoveDelegate.release();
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
    public FocusBgRes getOnFocusBgRes() {
        return mBasePalaemonFocusViewGroupSystemDelegate.getOnFocusBgRes();
    }

    @Override
    public float getOnFocusRatio() {
        return mBasePalaemonFocusViewGroupSystemDelegate.getOnFocusRatio();
    }

    /**
     * Focus goes through the delegate's requestRootFocus, not through the block-mode handling in
     * requestFocus.
     */
    public void requestPalaemonFocus() {
        mBasePalaemonFocusViewGroupSystemDelegate.requestRootFocus();
    }

    public void setOnFocusBgRes(FocusBgRes onFocusBgRes) {
        mBasePalaemonFocusViewGroupSystemDelegate.setFocusBgRes(onFocusBgRes);
    }

    public void setOnFocusRatio(float onFocusRatio) {
        mBasePalaemonFocusViewGroupSystemDelegate.setFocusRatio(onFocusRatio);
    }

    public void setOnPalaemonFocusListener(FocusListener focusListener) {
        mBasePalaemonFocusViewGroupSystemDelegate.setFocusListener(focusListener);
    }

    public void setPalaemonKeyListener(KeyListener keyListener) {
        mBasePalaemonFocusViewGroupSystemDelegate.setKeyListener(keyListener);
    }

    public void setOnGlobalFocusChangedListner(FocusMoveDelegate.GlobalFocusChangedListener listner) {
        palaemonFocusMoveDelegate.setOnGlobalFocusChangedListener(listner);
    }

    public void setOnFocusedViewScaleListener(FocusMoveDelegate.FocusedViewScaleListener listener) {
        palaemonFocusMoveDelegate.setOnFocusedViewScaleListener(listener);
    }

    /**
     * Skipped if the move delegate is null; it is created in init.
     */
    public void setDrawFocusedBgDisable(boolean scaleBgDisable) {
        if (palaemonFocusMoveDelegate != null) {
            palaemonFocusMoveDelegate.setDrawFocusedBgDisable(scaleBgDisable);
        }
    }

    @Deprecated
    public void setScaleBgDisable(boolean scaleBgDisable) {
        if (palaemonFocusMoveDelegate != null) {
            palaemonFocusMoveDelegate.setScaleBgDisable(scaleBgDisable);
        }
    }



    @Override
    public View focusSearch(View focused, int direction) {
        if(isBlockFocus){
            setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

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
                        parent.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    }
                }
                if (child.getParent() != null
                        && child.getParent() instanceof View) {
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
        }
        return super.focusSearch(focused, direction);
    }
}
