package com.dalsaria.leradlauncher.rom.pro.control.view.scroll;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.player.BasePlayerView;

/**
 * Extends BasePlayerView and adds nothing; every constructor hands its arguments unchanged to the
 * superclass.
 */
public class FocusScrollView extends BasePlayerView {

    public FocusScrollView(Context context) {
        super(context);
    }

    public FocusScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
