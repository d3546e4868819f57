/*
 * A view whose background is one of two circle drawables: the unfocused one when built and
 * whenever it is deselected, and the focused one while it is selected.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.view.DBView;
import com.yangqi.rom.launcher.free.R;

/**
 * Description : 这是焦点背景
 */
public class CFocusedCircleBgView extends DBView {
    public CFocusedCircleBgView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initBackground();
    }

    private void initBackground() {
        setBackgroundResource(R.drawable.circle_unfocused_bg);
    }

    /**
     * Resets the background on every call, even when the selected state does not change.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected)
            setBackgroundResource(R.drawable.circle_focused_bg);
        else
            setBackgroundResource(R.drawable.circle_unfocused_bg);
    }

}
