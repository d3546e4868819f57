/*
 * Text view that lets a PressFeedback handler consume pre-IME key events and touch events before
 * the superclass sees them, and keeps the click and long-click listeners in that handler. Plain
 * super overrides for dispatchKeyEvent, onKeyDown and onKeyPreIme leave those paths unchanged.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.leradlauncher.rom.press.feedback.PressFeedback;
import com.dalsaria.palaemon.view.DBTextView;

public class CTextView extends DBTextView {

    private PressFeedback eventHandler;

    public CTextView(Context context) {
        super(context);
        initHandler();
    }

    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHandler();
    }

    private void initHandler() {
        // Lazy check so setOnClickListener can create the handler if it runs before the
        // constructor has assigned it, without replacing an existing one.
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
        // Touch follows the same rule as keys: a true from the handler skips
        // super.dispatchTouchEvent entirely.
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
        initHandler();
        eventHandler.setOnClickListener(listener);
        // The no-op lambda is what the superclass runs on a click.
        super.setOnClickListener(view -> {
        });
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener longClickListener) {
        eventHandler.setOnLongClickListener(longClickListener);
        super.setOnLongClickListener(view -> longClickListener != null && longClickListener.onLongClick(view));
    }

}
