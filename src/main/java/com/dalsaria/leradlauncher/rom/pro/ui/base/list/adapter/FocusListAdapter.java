/*
 * Adapts the inherited seize list adapter to focus-driven lists. Items passed to setList or
 * addList are filtered in place before the superclass stores them. Bound rows copy the activated
 * flag of the RecyclerView kept by attachRecyclerView, and each single or range insert schedules
 * one delayed refocus. That RecyclerView reference is the shared state, and until
 * attachRecyclerView runs, activation syncing and refocusing are both skipped. getItem,
 * getItemCount and getItemSafe read through inherited members, and getItemSafe adds a bounds
 * check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.data.ListDataProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.provider.ItemListProvider;
import com.wangjie.seizerecyclerview.SeizePosition;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps the RecyclerView passed to attachRecyclerView so bound rows can mirror its activated state and data changes
 * can restore focus.
 */
public class FocusListAdapter<T> extends com.wangjie.seizerecyclerview.h.c<T> implements ItemListProvider<T>, ListDataProvider<T> {

    private Runnable focusRunnable;
    private RecyclerView recyclerView;

    @Override
    public void addList(List<T> items) {
        // Rejected items are removed from the caller's own list before super.addList sees it.
        removeFilteredItems(items);
        super.addList(items);
    }

    @Override
    public void attachRecyclerView(RecyclerView recyclerView) {
        super.attachRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void setList(List<T> items) {
        removeFilteredItems(items);
        super.setList(items);
    }

    /**
     * 获取某个位置上的数据
     *
     * @param index 位置下标
     *
     * @return 若 index 下标对应的项是合法的，则返回该项对应的数据
     * 否则，返回 null
     */
    public T getItemSafe(int index) {
        // When CollectionUtils.isValidIndex rejects the index, null is returned without calling H.
        // A stored null item also yields null, so a null result alone does not prove the index was
        // bad.
        return com.dalsaria.xfunc.collection.search.CollectionUtils.isValidIndex(getList(), index) ? H(index) : null;
    }

    @Override
    public T getItem(int position) {
        return H(position);
    }

    @Override
    public int getItemCount() {
        return m();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void notifyItemInserted(int i) {
        super.notifyItemInserted(i);
        refocusView();
    }

    @Override
    public void notifyItemRangeInserted(int i, int i1) {
        super.notifyItemRangeInserted(i, i1);
        refocusView();
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder holder, SeizePosition payloads) {
        View itemView = holder.itemView;
        // The flag is copied before delegating, so the row already matches the list's activated
        // state when the inherited binding runs. A null itemView or a missing RecyclerView skips
        // the copy.
        if (itemView != null && recyclerView != null && itemView.isActivated() != recyclerView.isActivated()) {
            holder.itemView.setActivated(recyclerView.isActivated());
        }
        super.onBindViewHolder(holder, payloads);
    }

    /**
     * An explicit Iterator is used so that items can be removed during the walk. An item stays
     * only when e(J(item)) returns true. A null list is left alone, and it is the caller's own
     * list object that gets shortened.
     */
    private void removeFilteredItems(List<T> items) {
        if (items == null) {
            return;
        }
        for (Iterator<T> it = items.iterator(); it.hasNext(); ) {
            T t = it.next();
            if (!e(J(t))) {
                it.remove();
            }
        }
    }

    private void refocusView() {
        if (recyclerView == null) {
            return;
        }
        ViewGroup viewGroup = recyclerView;
        // Cancelling the pending runnable first makes inserts within 100 ms collapse into one
        // refocus. For example, inserts at 0 ms and 60 ms give a single run at about 160 ms.
        viewGroup.removeCallbacks(focusRunnable);
        focusRunnable = () -> { // 数据变化后，让当前获得焦点的 View 重新请求焦点
            View focusedView = recyclerView.findFocus();
            if (focusedView == null) {
                return;
            }
            // Clearing comes first because requestFocus on a view that already has focus would not
            // make it lose and regain focus.
            focusedView.clearFocus();
            focusedView.requestFocus();
        };
        recyclerView.postDelayed(focusRunnable, 100L);
    }
}
