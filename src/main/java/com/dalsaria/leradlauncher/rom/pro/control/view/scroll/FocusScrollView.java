package com.dalsaria.leradlauncher.rom.pro.control.view.scroll;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.playerui.BasePlayerView;

/**
 * Extends BasePlayerView and adds nothing; every constructor hands its context and attributes to the
 * superclass's one constructor.
 */
public class FocusScrollView extends BasePlayerView {

    public FocusScrollView(Context context) {
        super(context, null);
    }

    public FocusScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
