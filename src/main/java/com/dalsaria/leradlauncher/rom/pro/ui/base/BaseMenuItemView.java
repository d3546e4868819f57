/*
 * Frame-layout base for menu items, offering setActive and deactivate hooks with empty bodies.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;

public class BaseMenuItemView extends XFrameLayout {
    public BaseMenuItemView(Context context) {
        super(context);
    }

    /**
     * Both hook bodies are empty here, so calls have no effect unless a subclass overrides them.
     */
    public void setActive(boolean active){

    }

    public void deactivate(){

    }

    public BaseMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
