package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Context;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.ViewerPresenter;

/**
 * Adds nothing to ViewerPresenter; the constructor only passes the context on.
 */
public class BaseContainer extends ViewerPresenter {
    public BaseContainer(Context context) {
        super(context);
    }
}
