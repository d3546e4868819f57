/*
 * Fading horizontal list that passes edge events to a ControlCallback. When the focus delegate
 * reports an edge, onEdgeReached maps the D-pad key to onUp, onDown, onLeft or onRight and returns
 * that handler's result. With no handler, or for any other key, it returns false.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.ControlCallback;
import com.dalsaria.leradlauncher.rom.fade.view.FadeEdgeLayout;
import com.dalsaria.palaemon.delegate.RecyclerFocusDelegate;

public class XBlurHorizontalRecyclerView extends FadeEdgeLayout implements RecyclerFocusDelegate.EdgeListener {


    private ControlCallback keyHandler;


    public XBlurHorizontalRecyclerView(Context context, AttributeSet attrs) {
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
        // The edge listener is registered only here, so edges are not reported until a handler is
        // set. Child clipping is also turned off so children can draw past their bounds.
        setOnRecyclerViewPalaomenListener(this);
        setClipChildren(false);
    }
}
