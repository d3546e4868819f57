/*
 * A view subclass that adds nothing to its base: its constructor calls an initialization method
 * with an empty body.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.view.DBView;

public class CRippleBgView extends DBView {
    public CRippleBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    private void initBackground() {
    }
}
