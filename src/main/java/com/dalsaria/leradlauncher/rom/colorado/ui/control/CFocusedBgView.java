/*
 * Gives a plain view the default item elevation and a background taken from the theme's
 * item-background attribute, both set once when the view is built from XML.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.palaemon.view.DBView;
import com.yangqi.rom.launcher.free.R;

public class CFocusedBgView extends DBView {

    public CFocusedBgView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initBackground();
    }

    private void initBackground() {
        ItemElevation.applyDefaultElevation(this);
        setBackgroundResource(ResourceUtils.getAttrResId(getContext(), R.attr.theme_app_item_bg));
    }
}
