// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.i;

import androidx.recyclerview.widget.RecyclerView;

import com.wangjie.seizerecyclerview.SeizePosition;

import java.util.List;

/**
 * The list seize under the names that the other copy of the library uses. Each of the list seize's
 * methods goes through the name below, so that subclasses overriding it see every call.
 */
public class c<T> extends com.wangjie.seizerecyclerview.h.c<T> {

    /** Adds items after those shown. */
    public void a(List<T> items) {
        super.addList(items);
    }

    @Override
    public void addList(List<T> items) {
        a(items);
    }

    /** Shows a copy of the given items. */
    public void b(List<T> items) {
        super.setList(items);
    }

    @Override
    public void setList(List<T> items) {
        b(items);
    }

    public T j(int position) {
        return H(position);
    }

    /** The item at an index changed. */
    public void f(int position) {
        super.notifyItemChanged(position);
    }

    @Override
    public void notifyItemChanged(int position) {
        f(position);
    }

    /** count items from an index changed. */
    public void b(int position, int count) {
        super.notifyItemRangeChanged(position, count);
    }

    @Override
    public void notifyItemRangeChanged(int position, int count) {
        b(position, count);
    }

    public void a(RecyclerView recyclerView) {
        super.attachRecyclerView(recyclerView);
    }

    @Override
    public void attachRecyclerView(RecyclerView recyclerView) {
        a(recyclerView);
    }

    /** Binds an item's row. */
    public void a(com.wangjie.seizerecyclerview.BaseViewHolder holder, SeizePosition position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder holder, SeizePosition position) {
        a(holder, position);
    }
}
