/*
 * Subclass of LoadingDialogController that exposes only its Context constructor and inherits all
 * behaviour.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Context;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.LoadingDialogController;

public class BaseBackgroundLayout extends LoadingDialogController{

    public BaseBackgroundLayout(Context context) {
        super(context);
    }
}
