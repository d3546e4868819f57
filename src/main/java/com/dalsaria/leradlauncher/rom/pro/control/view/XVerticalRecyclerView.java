package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;

/**
 * Vertical list that lets children draw outside its bounds and padding. It also removes the item
 * animator, so adds, removes and changes to items show at once without animation.
 */
public class XVerticalRecyclerView extends DBVerticalRecyclerView {


    public XVerticalRecyclerView(Context context) {
        super(context);
        init();
    }

    public XVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XVerticalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClipChildren(false);
        setClipToPadding(false);
        setItemAnimator(null);
    }
}
