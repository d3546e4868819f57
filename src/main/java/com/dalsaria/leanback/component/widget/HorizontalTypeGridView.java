package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.palaemon.leanback.HorizontalGridView;

/**
 * The horizontal grid of a row: one line of items that keeps the selected one in view.
 */
public class HorizontalTypeGridView extends HorizontalGridView {
    /** Set when new data is bound: the next selection adopts the grid's position as the last one. */
    public boolean needsPositionSync;
    /** The position last reported as selected. */
    public int lastSelectedPosition = NO_POSITION;
    private int zoomFactor;
    private boolean headerFocused;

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

    /** The zoom level, in percent, of the focused item of this grid. */
    public void setZoomFactor(int zoomFactor) {
        this.zoomFactor = zoomFactor;
    }

    public int getZoomFactor() {
        return zoomFactor;
    }

    /**
     * The header grid of a row: unfocused, its items are drawn faded; the row's selected and
     * expanded state keeps its selected header marked.
     */
    public void updateHeaderState(boolean unfocused, boolean expandedSelected) {
        headerFocused = !unfocused;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(unfocused ? 0.6f : 1f);
        }
        View selected = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(getSelectedPosition());
        if (selected != null) {
            selected.setActivated(expandedSelected);
        }
    }

    public boolean isHeaderFocused() {
        return headerFocused;
    }
}
