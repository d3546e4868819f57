// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * A seize: one section of a {@link SeizeAdapter}, with its own rows, headers and footers.
 */
public interface Seize {
    /** Rows in this seize, headers and footers included. */
    int f();

    /** The header or footer view on a row of this seize, or null when the row shows an item. */
    View seizeView(int seizePosition);

    /** The index among the items of the item on a row of this seize. */
    int seizeSource(int seizePosition);

    /** The view type of the item at an index. */
    int getItemViewType(int position);

    /** Creates the holder for a view type. */
    BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /** Binds an item's row. */
    void onBindViewHolder(BaseViewHolder holder, SeizePosition position);

    void onSeizeAttached(SeizeAdapter adapter);

    /** Called as the adapter is attached to (true) or detached from (false) a RecyclerView. */
    void onSeizeShown(boolean shown);
}
