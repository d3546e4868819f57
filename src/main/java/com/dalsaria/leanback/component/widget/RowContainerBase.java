package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The frame of a row, whose top and bottom padding follow the row's state.
 */
public class RowContainerBase extends LinearLayout {
    public RowContainerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the padding above and below the row; animate moves it smoothly. */
    public void updateVerticalPadding(boolean animate, int paddingTop, int paddingBottom) {
        setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
    }
}
