/*
 * CFocusedCircleBgView subclass for XML layouts; its constructor passes context and attributes
 * straight to the parent.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedCircleBgView;

public class XFocusedCircleBgView extends CFocusedCircleBgView {


    public XFocusedCircleBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
