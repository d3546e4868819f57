/*
 * Progress bar view built at a fixed width and height, both passed unchanged to ProgressBarView's
 * constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.ProgressBarView;

public class SizedView extends ProgressBarView {


    public SizedView(Context context, int width, int height) {

        super(context, width, height);
    }
}
