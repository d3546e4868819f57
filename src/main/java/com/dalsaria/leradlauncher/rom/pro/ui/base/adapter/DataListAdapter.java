/*
 * List-backed adapter base: it keeps items in a list and serves the count through e() and each
 * item by position through j().
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base.adapter;

import com.wangjie.seizerecyclerview.b;

import java.util.ArrayList;
import java.util.List;

public abstract class DataListAdapter<T> extends b {
    /**
     * Starts empty and is never null; setItems replaces null with a new empty list.
     */
    private List<T> items = new ArrayList<>();

    public void addItems(List<T> items) {
        this.items.addAll(items);
    }

    public void setItems(List<T> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            // Stores the caller's list itself, so later changes to it by the caller show up in
            // this adapter.
            this.items = items;
        }
    }

    @Override
    public int e() {
        return items.size();
    }

    public void clearItems() {
        items.clear();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public T j(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size minus one.
        return items.get(position);
    }

    public void removeItemAt(int position) {
        items.remove(position);
    }

}
