package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;

/**
 * CFrameLayout subclass with the three standard view constructors, each forwarding to the parent
 * unchanged. XBlurFrameLayout builds its edge fade on this class.
 */
public class XFrameLayout extends CFrameLayout {


    public XFrameLayout(Context context) {
        super(context);
    }

    public XFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
