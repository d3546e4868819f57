/*
 * CFocusedBgView subclass for XML layouts whose one constructor forwards context and attributes
 * without changes.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;

public class XFocusedBgView extends CFocusedBgView {


    public XFocusedBgView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
}
