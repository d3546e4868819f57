/*
 * Horizontal edge-aware row for the secondary pages, set up in its constructor to let children
 * draw past their bounds and padding, with 30 spacing between items.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.ext.edge.EdgeHorizontalRecyclerView;

public class BaseSecondaryRowRecyclerView extends EdgeHorizontalRecyclerView {
    public BaseSecondaryRowRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupRow();
    }

    void setupRow() {
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalSpacing(30);
    }
}
