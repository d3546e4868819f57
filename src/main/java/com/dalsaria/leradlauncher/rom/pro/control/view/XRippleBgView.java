package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.CRippleBgView;

/**
 * CRippleBgView subclass for XML layouts. After the parent constructor it calls initBackground,
 * which has an empty body.
 */
public class XRippleBgView extends CRippleBgView {

    public XRippleBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    private void initBackground() {
    }

}
