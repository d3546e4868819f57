package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * XView subclass for XML layouts. The constructor calls initCircle, which has an empty body, after
 * XView's own init.
 */
public class XRippleCicleBgView extends XView {

    public XRippleCicleBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCircle();
    }


    private void initCircle() {
    }
}
