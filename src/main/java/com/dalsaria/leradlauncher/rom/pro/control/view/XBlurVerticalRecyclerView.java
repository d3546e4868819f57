/*
 * Fading vertical list that sends edge events to a ControlCallback. setKeyHandler registers the
 * list as its own edge listener. onEdgeReached then turns each D-pad key into the handler's
 * matching direction call and returns its result, or false when no handler is set or the key is
 * not a direction.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.ControlCallback;
import com.dalsaria.leradlauncher.rom.fade.view.FadeRecyclerView;
import com.dalsaria.palaemon.delegate.RecyclerFocusDelegate;

public class XBlurVerticalRecyclerView extends FadeRecyclerView implements RecyclerFocusDelegate.EdgeListener {
    private ControlCallback keyHandler;


    public XBlurVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onEdgeReached(int keyCode) {
        if (null != keyHandler) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    return keyHandler.onUp();
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return keyHandler.onDown();
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return keyHandler.onLeft();
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return keyHandler.onRight();
            }
        }
        return false;
    }

    public void setKeyHandler(ControlCallback controlCallback) {
        this.keyHandler = controlCallback;
        setOnRecyclerViewPalaomenListener(this);
    }
}
