package com.dalsaria.palaemon.c;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.palaemon.leanback.GridLayoutManager;

/**
 * Follows a grid layout manager: Q once the selected item has been scrolled into place, g after
 * each layout with the first visible position and the item count. The other calls are the list's
 * further events, which a listener may ignore.
 */
public interface a {
    void Q(GridLayoutManager layoutManager, int position, int subposition);

    void U(RecyclerView parent, int firstPosition, int itemCount);

    void g(RecyclerView parent, int firstPosition, int itemCount);

    void i(RecyclerView parent);

    void f(RecyclerView parent);

    void n();
}
