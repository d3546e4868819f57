// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.h;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.b;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A seize over a list of items. The type getter gives each item's view type, and the sub-adapter
 * registered for that type creates its holders.
 */
public class c<T> extends b {
    private List<T> items = new ArrayList<>();
    private Function<T, Integer> typeGetter;
    private final SparseArray<ViewHolderDelegate> subAdapters = new SparseArray<>();

    /** Registers the sub-adapter that creates the holders of a view type. */
    public void addSubAdapter(int viewType, ViewHolderDelegate subAdapter) {
        subAdapters.put(viewType, subAdapter);
    }

    /** Sets the view type of each item; without it every item has type 0. */
    public void setItemTypeGetter(Function<T, Integer> typeGetter) {
        this.typeGetter = typeGetter;
    }

    public int J(T item) {
        return typeGetter == null ? 0 : typeGetter.apply(item);
    }

    /** Whether a sub-adapter is registered for a view type. */
    public boolean e(int viewType) {
        return subAdapters.indexOfKey(viewType) >= 0;
    }

    /** The list being shown; changes to it show after a notify. */
    public List<T> getList() {
        return items;
    }

    /** Shows a copy of the given items; null shows none. */
    public void setList(List<T> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    /** Adds items after those shown. */
    public void addList(List<T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public T H(int position) {
        return items.get(position);
    }

    /** The item at an index, or null when there is none. */
    public T getItemAt(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** Kept for the subclasses that watch the RecyclerView this seize is shown in. */
    public void attachRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) {
    }

    @Override
    public int m() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return J(items.get(position));
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderDelegate subAdapter = subAdapters.get(viewType);
        if (subAdapter == null) {
            throw new IllegalStateException("no sub-adapter registered for view type " + viewType);
        }
        return subAdapter.createViewHolder(parent);
    }

    @Override
    public void onSeizeShown(boolean shown) {
        for (int i = 0; i < subAdapters.size(); i++) {
            if (shown) {
                subAdapters.valueAt(i).onAttachedToRecyclerView();
            } else {
                subAdapters.valueAt(i).onDetachedFromRecyclerView();
            }
        }
    }
}
