package com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class BaseGridAdapter<T> extends FocusListAdapter<T> {

    /**
     * Only delegates; FocusListAdapter.G stores the RecyclerView.
     */
    @Override
    public void G(RecyclerView recyclerView) {
        super.G(recyclerView);
    }
}
