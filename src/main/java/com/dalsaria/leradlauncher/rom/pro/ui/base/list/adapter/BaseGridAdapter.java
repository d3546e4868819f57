/*
 * A generic grid adapter that adds nothing beyond FocusListAdapter, so list filtering,
 * activated-state syncing and refocusing after inserts all come from there.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class BaseGridAdapter<T> extends FocusListAdapter<T> {

    /**
     * Only delegates; FocusListAdapter.attachRecyclerView stores the RecyclerView.
     */
    @Override
    public void attachRecyclerView(RecyclerView recyclerView) {
        super.attachRecyclerView(recyclerView);
    }
}
