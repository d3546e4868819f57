/*
 * Linear layout that offers every pre-IME key event and touch event to a PressFeedback handler
 * before the superclass, skipping the superclass when the handler returns true. The handler also
 * receives the click and long-click listeners; several overrides only call super and change
 * nothing.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.leradlauncher.rom.press.feedback.PressFeedback;
import com.dalsaria.palaemon.layout.DBLinearLayout;

public class CLinearLayout extends DBLinearLayout {

    private PressFeedback eventHandler;

    public CLinearLayout(Context context) {
        super(context);
        init();
    }

    public CLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The check keeps one handler when setOnClickListener calls init again, and creates it if
        // that override runs while the field is still null.
        if (eventHandler == null) {
            eventHandler = new PressFeedback(this);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
         return super.dispatchKeyEvent(event);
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
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {

        // Keeps the superclass drawing order unchanged.
        return super.getChildDrawingOrder(childCount, drawingPosition);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        init();
        eventHandler.setOnClickListener(listener);
        super.setOnClickListener(view -> {
        });
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener longClickListener) {
        eventHandler.setOnLongClickListener(longClickListener);
        // A non-null wrapper always goes to the superclass, so the view becomes long-clickable
        // even for a null listener; the wrapper then returns false.
        super.setOnLongClickListener(view -> longClickListener != null && longClickListener.onLongClick(view));
    }

}
