/*
 * Text view whose isFocused always returns true, a common way to keep a TextView marquee scrolling
 * while the view has no real focus.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.gonzalez.view.GonTextView;

public class GonMarqueeTextView extends GonTextView {

    public GonMarqueeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
