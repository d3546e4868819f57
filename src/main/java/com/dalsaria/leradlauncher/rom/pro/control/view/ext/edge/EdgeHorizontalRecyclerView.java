/*
 * Key-navigable recycler view that only forwards the XML inflation constructor to KeyRecyclerView,
 * so it can be created only with an AttributeSet.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view.ext.edge;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.KeyRecyclerView;

/**
 * desc   : 带有左右包边的横向列表
 */
public class EdgeHorizontalRecyclerView extends KeyRecyclerView {
    public EdgeHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }
}
