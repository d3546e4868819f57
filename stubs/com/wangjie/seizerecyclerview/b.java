// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A seize: its header views, then its m() items, then its footer view. Positions given to the
 * notify methods are item indexes; they are moved to the adapter's positions here.
 */
public abstract class b implements Seize {
    private final List<View> headers = new ArrayList<>();
    private View footer;
    /** The adapter that shows this seize, or null before it is added to one. */
    protected SeizeAdapter adapter;

    /** The number of items. */
    public abstract int m();

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition position) {
        holder.s0(holder, position);
    }

    @Override
    public int f() {
        return headers.size() + m() + (footer == null ? 0 : 1);
    }

    /** Adds a header view above the items. */
    public void addHeaderView(View header) {
        headers.add(header);
    }

    /** Sets the footer view below the items; null removes it. */
    public void setFooterView(View footer) {
        this.footer = footer;
    }

    @Override
    public View seizeView(int seizePosition) {
        if (seizePosition < headers.size()) {
            return headers.get(seizePosition);
        }
        return seizePosition - headers.size() < m() ? null : footer;
    }

    @Override
    public int seizeSource(int seizePosition) {
        return seizePosition - headers.size();
    }

    @Override
    public void onSeizeAttached(SeizeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSeizeShown(boolean shown) {
    }

    private int adapterPosition(int position) {
        return adapter.offsetOf(this) + headers.size() + position;
    }

    /** Everything changed. */
    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The item at an index changed. */
    public void notifyItemChanged(int position) {
        if (adapter != null) {
            adapter.notifyItemChanged(adapterPosition(position));
        }
    }

    /** An item was inserted at an index. */
    public void notifyItemInserted(int position) {
        if (adapter != null) {
            adapter.notifyItemInserted(adapterPosition(position));
        }
    }

    /** count items from an index changed. */
    public void notifyItemRangeChanged(int position, int count) {
        if (adapter != null) {
            adapter.notifyItemRangeChanged(adapterPosition(position), count);
        }
    }

    /** count items were inserted at an index. */
    public void notifyItemRangeInserted(int position, int count) {
        if (adapter != null) {
            adapter.notifyItemRangeInserted(adapterPosition(position), count);
        }
    }

    /** The item at an index was removed. */
    public void notifyItemRemoved(int position) {
        if (adapter != null) {
            adapter.notifyItemRemoved(adapterPosition(position));
        }
    }
}
