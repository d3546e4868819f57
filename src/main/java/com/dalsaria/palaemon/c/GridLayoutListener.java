package com.dalsaria.palaemon.c;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.palaemon.leanback.GridLayoutManager;

/**
 * Follows a grid layout manager: onChildSelectedAndPositioned once the selected item has been
 * scrolled into place, onLayoutCompleted after
 * each layout with the first visible position and the item count. The other calls are the list's
 * further events, which a listener may ignore.
 */
public interface GridLayoutListener {
    void onChildSelectedAndPositioned(GridLayoutManager layoutManager, int position, int subposition);

    void U(RecyclerView parent, int firstPosition, int itemCount);

    void onLayoutCompleted(RecyclerView parent, int firstPosition, int itemCount);

    void i(RecyclerView parent);

    void f(RecyclerView parent);

    void n();
}
