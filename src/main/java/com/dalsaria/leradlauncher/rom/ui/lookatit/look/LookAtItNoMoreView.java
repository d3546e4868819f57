/*
 * A full-size view inflated from layout_look_at_it_no_more, with its Gon size set to 1920 by 1080;
 * its init hooks are empty.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dalsaria.palaemon.layout.DBFrameLayout;
import com.yangqi.rom.launcher.free.R;

public class LookAtItNoMoreView extends DBFrameLayout {

    /**
     * With only a Context constructor it is created in code; XML inflation needs a (Context,
     * AttributeSet) constructor.
     */
    public LookAtItNoMoreView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        initAttrs(context, attrs);
        FrameLayout.inflate(getContext(), R.layout.layout_look_at_it_no_more, this);
        setGonWidth(1920);
        setGonHeight(1080);
        initListeners();
        initData();
    }

    private void initListeners() {

    }

    private void initAttrs(Context context, AttributeSet attrs) {

    }

    private void initData() {
    }
}
