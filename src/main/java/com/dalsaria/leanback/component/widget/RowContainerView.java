package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The frame of one row in a rows list, holding the row's own view.
 */
public class RowContainerView extends LinearLayout {
    public RowContainerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setClipChildren(false);
        setClipToPadding(false);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addRowView(View rowView) {
        addView(rowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
