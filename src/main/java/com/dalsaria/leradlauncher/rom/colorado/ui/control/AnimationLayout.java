/*
 * Lays out children as a relative layout, then moves the child at index 1 to x = 0, shifted down
 * by the scaled offset, and stretches it to this layout's full width and height. Other children
 * keep their normal places. setOffset only stores the value, so the new offset takes effect on the
 * next layout pass.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;

public class AnimationLayout extends CRelativeLayout {
    private int offset = 0;

    public AnimationLayout(Context context) {
        super(context);
    }

    public AnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        super.onLayout(changed, l, t, r, b);

        int childCount = getChildCount();

        for (int i = 1; i < childCount; i++) {
            View child = getChildAt(i);
            if (i == 1) {

                int top = ResourceUtils.scaleY(offset);
                child.layout(0, top, r - l, top + (b - t));
            }
        }


    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
