package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;

/**
 * CRelativeLayout subclass with the three standard view constructors forwarding unchanged;
 * XBaseFocusItemLayout extends it to add focus scaling.
 */
public class XRelativeLayout extends CRelativeLayout {


    public XRelativeLayout(Context context) {
        super(context);
    }

    public XRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
