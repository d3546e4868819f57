package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dalsaria.leanback.component.R;

/**
 * The view of a list row: one horizontal grid of the row's items.
 */
public class ListRowView extends LinearLayout {
    private final HorizontalTypeContentGridView gridView;

    public ListRowView(Context context) {
        this(context, null);
    }

    public ListRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClipChildren(false);
        setClipToPadding(false);
        gridView = new HorizontalTypeContentGridView(context);
        gridView.setId(R.id.row_content);
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public HorizontalTypeContentGridView getGridView() {
        return gridView;
    }
}
