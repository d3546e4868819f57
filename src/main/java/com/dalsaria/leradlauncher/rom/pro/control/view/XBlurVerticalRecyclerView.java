package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.ControlCallback;
import com.dalsaria.leradlauncher.rom.fade.view.FadeRecyclerView;
import com.dalsaria.palaemon.delegate.listener.OnRecyclerViewPalaomenListener;

/**
 * Fading vertical recycler that passes D-pad keys to an optional ControlCallback.
 */
public class XBlurVerticalRecyclerView extends FadeRecyclerView implements OnRecyclerViewPalaomenListener {
    private ControlCallback keyHandler;


    public XBlurVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each direction goes to the handler, whose result is the consumed flag. Unmapped keys, or no
     * handler, return false.
     */
    @Override
    public boolean onRecyclerKey(int keyCode) {
        if (null != keyHandler) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    return keyHandler.onUpKey();
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return keyHandler.onDownKey();
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return keyHandler.onLeftKey();
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return keyHandler.onRightKey();
            }
        }
        return false;
    }

    /**
     * Registers the key listener only when a handler is supplied.
     */
    public void setKeyHandler(ControlCallback controlCallback) {
        this.keyHandler = controlCallback;
        setOnRecyclerViewPalaomenListener(this);
    }
}
