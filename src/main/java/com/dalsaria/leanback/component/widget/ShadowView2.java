package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

/**
 * A frame around an item that can lay a colour over it.
 */
public class ShadowView2 extends FrameLayout {
    public ShadowView2(Context context) {
        super(context);
    }

    public void setOverlayColor(int color) {
        setForeground(new ColorDrawable(color));
    }
}
