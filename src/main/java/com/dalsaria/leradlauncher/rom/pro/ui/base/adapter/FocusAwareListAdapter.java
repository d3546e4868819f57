/*
 * Subclass of FocusAwareAdapter whose only override calls the superclass's attachRecyclerView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class FocusAwareListAdapter<T> extends FocusAwareAdapter<T> {

    @Override
    public void attachRecyclerView(RecyclerView recyclerView) {
        super.attachRecyclerView(recyclerView);
    }
}
