/*
 * Image view that gives its PressFeedback handler first claim on pre-IME key events and on touch
 * events, and stores click and long-click listeners in that handler. Each constructor creates the
 * handler and then calls initViews, so a subclass override of initViews can already use it.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.base;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.leradlauncher.rom.press.feedback.PressFeedback;
import com.dalsaria.palaemon.view.DBImageView;

public class CImageView extends DBImageView {

    private PressFeedback mEventHandler;

    public CImageView(Context context) {
        super(context);
        initDelegate();
        initViews();
    }

    public CImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDelegate();
        initViews();
    }

    public CImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDelegate();
        initViews();
    }

    /**
     * Empty hook for subclasses. It runs inside the constructor, before any subclass field
     * initializers, so fields assigned here may be overwritten by those initializers.
     */
    protected void initViews() {
    }

    private void initDelegate() {
        if (mEventHandler == null) {
            mEventHandler = new PressFeedback(this);
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        return mEventHandler.onKeyEvent(event) || super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return mEventHandler.onMotionEvent(event) || super.dispatchTouchEvent(event);
    }

    /**
     * Ignored if called while the handler is still null.
     */
    public void setFocusTarget(View focusTarget) {
        if (mEventHandler != null) {
            mEventHandler.setTargetView(focusTarget);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        initDelegate();
        mEventHandler.setOnClickListener(listener);
        // Registering the empty lambda makes the view clickable while the actual listener stays
        // with the handler.
        super.setOnClickListener(view -> {
        });
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener longClickListener) {
        mEventHandler.setOnLongClickListener(longClickListener);
        super.setOnLongClickListener(view -> longClickListener != null && longClickListener.onLongClick(view));
    }



}
