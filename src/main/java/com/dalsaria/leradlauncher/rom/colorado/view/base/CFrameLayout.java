/*
 * Frame layout whose key and touch input passes through a PressFeedback handler before normal
 * dispatch. The handler also holds the click and long-click listeners, plus a callback and a
 * target view set through addFocusListener and setFocusTarget. init builds a new handler in every
 * constructor; addFocusListener and setOnLongClickListener use the handler without a null check,
 * so they need a finished constructor.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.leradlauncher.rom.press.feedback.PressCallback;
import com.dalsaria.leradlauncher.rom.press.feedback.PressFeedback;
import com.dalsaria.palaemon.layout.DBFrameLayout;

public class CFrameLayout extends DBFrameLayout {

    private PressFeedback eventHandler;

    public CFrameLayout(Context context) {
        super(context);
        init();
    }

    public CFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        eventHandler = new PressFeedback(this);
    }

    /**
     * Inflates the layout resource and attaches its root views as children of this layout, since
     * this is passed as the parent.
     */
    public void inflateLayout(int layoutId) {
        inflate(getContext(), layoutId, this);
    }

    public void addFocusListener(PressCallback callback) {
        eventHandler.setCallback(callback);
    }

    public void setFocusTarget(View focusTarget) {
        if (eventHandler != null) {
            eventHandler.setTargetView(focusTarget);
        }
    }

    public void setFocusEnabled(boolean enabled) {
        if (eventHandler != null) {
            // Enabled press feedback animates the press; disabled skips the animation.
            eventHandler.setSkipAnimation(!enabled);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Plain pass-through: the handler has already seen the key in dispatchKeyEventPreIme,
        // which runs before this method.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // While the handler is still null, the listener goes straight to the superclass and runs
        // on a normal click instead of being stored in the handler.
        if (eventHandler == null) {
            super.setOnClickListener(listener);
            return;
        }
        eventHandler.setOnClickListener(listener);
        super.setOnClickListener(view -> {
        });
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener longClickListener) {
        eventHandler.setOnLongClickListener(longClickListener);
        // The wrapper returns false for a null listener, so the long press is reported as not
        // handled.
        super.setOnLongClickListener(view -> longClickListener != null && longClickListener.onLongClick(view));
    }

}
