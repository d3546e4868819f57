package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CLinearLayout;

/**
 * CLinearLayout subclass with the three standard view constructors, each forwarding its arguments
 * unchanged to the parent class.
 */
public class XLinearLayout extends CLinearLayout {


    public XLinearLayout(Context context) {
        super(context);
    }

    public XLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
