/*
 * Button-like view that sends key and touch input to a PressFeedback handler first and falls back
 * to the superclass dispatch only when the handler declines the event. Click and long-click
 * listeners are handed to the same handler.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.leradlauncher.rom.press.feedback.PressFeedback;
import com.dalsaria.palaemon.view.DBDelegateView;

public class CButton extends DBDelegateView {

    private PressFeedback eventHandler;

    public CButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDelegate();

    }

    private void initDelegate() {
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
        // Because of the short-circuit ||, a true from the handler means
        // super.dispatchKeyEventPreIme never runs and the key goes no further through this view.
        return eventHandler.onKeyEvent(event) || super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return eventHandler.onMotionEvent(event) || super.dispatchTouchEvent(event);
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
        initDelegate();
        eventHandler.setOnClickListener(listener);
        // The caller's listener is kept by the handler. The empty lambda given to the superclass
        // only makes the view clickable, so a framework click runs nothing extra here.
        super.setOnClickListener(view -> {
        });
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener longClickListener) {
        eventHandler.setOnLongClickListener(longClickListener);
        super.setOnLongClickListener(view -> longClickListener != null && longClickListener.onLongClick(view));
    }

}
