/*
 * An image view whose visibility follows its activated state, shown when activated and gone
 * otherwise.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;

public class ToggleImageView extends XImageView {

    public ToggleImageView(Context context) {
        super(context);
    }

    public ToggleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        // GONE rather than INVISIBLE, so a deactivated view also gives up its layout space.
        setVisibility(activated ? VISIBLE : GONE);
    }
}
