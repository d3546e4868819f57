package com.dalsaria.palaemon.leanback;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a grid's selected child changes, and again once the grid has scrolled it into place.
 */
public abstract class OnChildViewHolderSelectedListener {
    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
    }

    public void onChildViewHolderSelectedAndPositioned(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
    }
}
