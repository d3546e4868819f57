/*
 * A vertical recycler view that turns directional key codes reaching onEdgeReached into calls on a
 * ControlCallback, one callback method per D-pad direction, and returns that method's boolean
 * result.
 */
package com.dalsaria.leradlauncher.rom.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.ControlCallback;
import com.dalsaria.palaemon.delegate.RecyclerFocusDelegate;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;

public class EdgeXVerticalRecyclerView extends DBVerticalRecyclerView implements RecyclerFocusDelegate.EdgeListener {
    public EdgeXVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passes itself as the listener through setOnRecyclerViewPalaomenListener at construction,
        // before any control callback exists.
        setOnRecyclerViewPalaomenListener(this);
    }


    @Override
    public boolean onEdgeReached(int keyCode) {
        // Until setControlListener supplies a callback, every key yields false, as do keys other
        // than the four arrows below.
        if (controlListener == null) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP: //上
                return controlListener.onUp();
            case KeyEvent.KEYCODE_DPAD_DOWN: //下
                return controlListener.onDown();
            case KeyEvent.KEYCODE_DPAD_LEFT: //左
                return controlListener.onLeft();
            case KeyEvent.KEYCODE_DPAD_RIGHT: //右
                return controlListener.onRight();
            default:
                return false;
        }
    }

    private ControlCallback controlListener;

    public void setControlListener(ControlCallback controlListener) {
        this.controlListener = controlListener;
    }
}
