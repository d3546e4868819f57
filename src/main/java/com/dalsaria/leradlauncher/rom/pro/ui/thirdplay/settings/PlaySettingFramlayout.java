/*
 * A subclass of XFrameLayout whose dispatchKeyEvent passes every key event to the parent
 * implementation and returns the parent's handled flag unchanged.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;

public class PlaySettingFramlayout extends XFrameLayout {
    public PlaySettingFramlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean dispatchKeyEventResult = super.dispatchKeyEvent(event);
        String message = "dispatchKeyEvent:" + dispatchKeyEventResult + "：" + event;
        return dispatchKeyEventResult;
    }

}
