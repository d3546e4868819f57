package com.dalsaria.palaemon.c;

import com.dalsaria.palaemon.leanback.GridLayoutManager;

/**
 * Follows a grid layout manager's selection: T when the selected position changes, Q once the
 * selected item has been scrolled into place, U after each layout with the first visible position
 * and the item count.
 */
public interface a {
    void T(int position);

    void Q(GridLayoutManager layoutManager, int position, int subposition);

    void U(androidx.recyclerview.widget.RecyclerView parent, int firstPosition, int itemCount);
}
