/*
 * A FadeEdgeLayout that registers itself as its own edge listener and routes each D-pad edge event
 * to a ControlCallback by key code. The handler set through setHandler decides, per direction,
 * whether the event is consumed. Without a handler, or for any other key code, onEdgeReached
 * returns false.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.fade.view.FadeEdgeLayout;
import com.dalsaria.palaemon.delegate.RecyclerFocusDelegate;

public class KeyRecyclerView extends FadeEdgeLayout implements RecyclerFocusDelegate.EdgeListener {

    private ControlCallback handler;

    public KeyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because registration happens in the constructor, edge events can arrive before any
        // handler is set; those return false.
        bindListener();
    }

    @Override
    public boolean onEdgeReached(int code) {
        if (handler != null) {
            switch (code) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return handler.onLeft();
                case KeyEvent.KEYCODE_DPAD_UP:
                    return handler.onUp();
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return handler.onRight();
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return handler.onDown();
            }
        }
        return false;
    }

    public void bindListener() {
        setOnRecyclerViewPalaomenListener(this);
    }

    public void setHandler(ControlCallback handler) {
        this.handler = handler;
    }
}
