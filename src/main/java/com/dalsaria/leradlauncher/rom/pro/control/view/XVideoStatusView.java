package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.playerui.LoadingPlayerView;

/**
 * Thin subclass of LoadingPlayerView with only the XML constructor.
 */
public class XVideoStatusView extends LoadingPlayerView {
    public XVideoStatusView(Context context, AttributeSet attr) {
        super(context, attr);

    }


}
