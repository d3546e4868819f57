package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Context;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.ViewerRelativeLayout;

/**
 * Adds nothing to ViewerRelativeLayout; the constructor only passes the context on.
 */
public class BaseContainer extends ViewerRelativeLayout {
    public BaseContainer(Context context) {
        super(context);
    }
}
