/*
 * Horizontal type grid view that adds only a layout-inflation constructor and a tag constant to
 * HorizontalTypeGridView.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leanback.component.widget.HorizontalTypeGridView;

public class MainContentTypeRecyclerView extends HorizontalTypeGridView {
    public MainContentTypeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public static final String TAG= MainContentTypeRecyclerView.class.getSimpleName();
}
