/*
 * Gives a linear container the optional block-focus behaviour: the layout either takes focus as
 * one unit or opens so its children can take it. A FocusDelegate supplies focus background, ratio
 * and the focus listener, and a FocusMoveDelegate sees each key event dispatched here before
 * normal handling. requestFocus opens the group and requestChildFocus closes it once a child is
 * focused. focusSearch opens it for the search and closes it when the found view is outside.
 * Delegates are created in init before any attribute is read, and the move delegate is released
 * when the view leaves the window.
 */
package com.dalsaria.palaemon.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.layout.GonLinearLayout;
import com.dalsaria.palaemon.R;
import com.dalsaria.palaemon.delegate.FocusDelegate;
import com.dalsaria.palaemon.delegate.FocusMoveDelegate;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.listener.FocusStyleProvider;
import com.dalsaria.palaemon.model.FocusBgRes;

public class DBLinearLayout extends GonLinearLayout implements FocusStyleProvider {

    /**
     * Package-private; it backs getOnFocusBgRes, getOnFocusRatio and the focus listener, and loads
     * attributes during construction.
     */
    FocusDelegate focusViewGroupDelegate;

    private FocusMoveDelegate focusMoveDelegate;
    /**
     * Drives the closed/open switching in requestFocus, requestChildFocus and focusSearch; while
     * it is false those methods leave focusability alone.
     */
    private boolean isBlockFocus = false;


    public DBLinearLayout(Context context) {
        super(context);
        init();
    }

    public DBLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Order matters: initAttributes uses focusViewGroupDelegate, which exists only after init.
        initAttributes(context, attrs);
    }

    public DBLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttributes(context, attrs);
    }

    private void init() {
        focusViewGroupDelegate = new FocusDelegate(this);
        focusMoveDelegate = new FocusMoveDelegate(this);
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

    public void initAttributes(Context context, AttributeSet attrs) {
        // The block flag defaults to its current value, false in a constructor. The TypedArray is
        // recycled in finally even if reading throws, and then the delegate reads its own
        // attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PalaemonView);
        try {
            setBlockFocus(a.getBoolean(R.styleable.PalaemonView_pal_focus_block, isBlockFocus));
        } finally {
            a.recycle();
        }
        focusViewGroupDelegate.loadAttributes(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The move delegate's return value is discarded, so it cannot consume the event.
        focusMoveDelegate.onKeyEvent(event);
        return super.dispatchKeyEvent(event);
    }

    public void setBlockFocus(boolean blockFocus) {
        // Only true changes focusability here. False clears the flag and leaves the current
        // focusable and descendant settings in place.
        isBlockFocus = blockFocus;
        if (blockFocus) {
            setFocusable(true);
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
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
        // After super records the focused child, the group is closed again, so focus returning
        // from elsewhere lands on the layout itself.
        super.requestChildFocus(child, focused);
        if (isBlockFocus) {
            setFocusable(true);
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        }

    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Becoming non-focusable with descendants first makes super give focus to a child rather
        // than to this layout.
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




}
