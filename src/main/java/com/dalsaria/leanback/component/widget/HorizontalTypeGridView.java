package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.leanback.HorizontalGridView;

/**
 * The horizontal grid of a row: one line of items that keeps the selected one in view.
 */
public class HorizontalTypeGridView extends HorizontalGridView {
    public HorizontalTypeGridView(Context context) {
        this(context, null);
    }

    public HorizontalTypeGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalTypeGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClipChildren(false);
        setClipToPadding(false);
    }
}
