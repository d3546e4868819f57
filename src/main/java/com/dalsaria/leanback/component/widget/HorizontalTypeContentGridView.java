package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The content grid of a row, the cards under the row's header.
 */
public class HorizontalTypeContentGridView extends HorizontalTypeGridView {
    public HorizontalTypeContentGridView(Context context) {
        this(context, null);
    }

    public HorizontalTypeContentGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalTypeContentGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
