/*
 * Seize adapter that drops items failing e(J(t)) before they are set or appended, and restores
 * focus inside its recycler view after item changes. attachRecyclerView must run before the focus
 * handling and activated-state syncing do anything, because both read the stored recycler view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.SeizePosition;

import java.util.Iterator;
import java.util.List;

public class FocusAwareAdapter<T> extends com.wangjie.seizerecyclerview.i.c<T> {

    /**
     * Stored by attachRecyclerView; null until then.
     */
    private RecyclerView recyclerView;
    /**
     * Last posted refocus runnable, kept so the next call can cancel it before posting a new one.
     */
    private Runnable focusTask;

    /**
     * Removes, in place from the caller's own list, every item for which e(J(t)) is false; a null
     * list is passed on untouched.
     */
    private void removeUnmatched(@Nullable List<T> items) {
        if (items == null) {
            return;
        }
        Iterator<T> iterator = items.iterator();
        while (iterator.hasNext()) {
            T t = iterator.next();
            if (!e(J(t))) {
                iterator.remove();
            }
        }
    }

    // Re-requests focus on the currently focused child shortly after the items changed.
    private void refocusChild() {
        // Does nothing until attachRecyclerView has stored the recycler view.
        if (recyclerView == null) {
            return;
        }
        // Cancelling the pending task first means a burst of change notifications ends in one
        // refocus, 100 ms after the last one.
        recyclerView.removeCallbacks(focusTask);
        focusTask = () -> {
            View focus = recyclerView.findFocus();
            if (focus == null) {
                return;
            }
            // Clearing and then requesting focus makes the focused child go through a fresh focus
            // change after its content was rebound.
            focus.clearFocus();
            focus.requestFocus();
        };
        recyclerView.postDelayed(focusTask, 100L);
    }

    @Override
    public void setList(@Nullable List<T> items) {
        // Filtering happens before the superclass sees the list, and it shortens the caller's own
        // list.
        removeUnmatched(items);
        super.setList(items);
    }

    @Override
    public void notifyItemChanged(int position) {
        super.notifyItemChanged(position);
        refocusChild();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void refreshItems() {
        // Notifies the superclass's adapter field over its full item count, from 0 to
        // getItemCount().
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    @Nullable
    public T getItemAt(int position) {
        // Returns null instead of throwing when position is outside the list.
        if (CollectionUtils.isValidIndex(getList(), position)) {
            return j(position);
        }
        return null;
    }

    @Override
    public void addList(@Nullable List<T> items) {
        removeUnmatched(items);
        super.addList(items);
    }

    @Override
    public void notifyItemRangeChanged(int position, int positionCount) {
        super.notifyItemRangeChanged(position, positionCount);
        refocusChild();
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder h, SeizePosition position) {
        // Copies the recycler view's activated state onto each bound item view, so rebound rows
        // match the list's current state.
        if (h.itemView == null || recyclerView == null) {
        } else if (h.itemView.isActivated() != recyclerView.isActivated()) {
            h.itemView.setActivated(recyclerView.isActivated());
        }
        super.onBindViewHolder(h, position);
    }

    @Override
    public void attachRecyclerView(RecyclerView recyclerView) {
        super.attachRecyclerView(recyclerView);
        // Stored after the superclass call; from then on refocusChild and onBindViewHolder act on
        // this recycler view.
        this.recyclerView = recyclerView;

    }
}
