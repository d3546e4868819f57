/*
 * Deprecated GonProgressBar subclass for XML layouts; its only constructor forwards context and
 * attributes unchanged.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.gonzalez.view.GonProgressBar;

@Deprecated
public class XProgressBar extends GonProgressBar {
    public XProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
