/*
 * An adapter that drops every item for which e(J(item)) is false, before setList or addList stores
 * the list. After each insert notification it waits 100 ms, then clears and re-requests focus on
 * whichever view inside the RecyclerView holds focus. On bind it copies the RecyclerView's
 * activated state onto the item view. Both behaviours need the RecyclerView, which is known only
 * after attachRecyclerView.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.h.c;

import java.util.Iterator;
import java.util.List;

/**
 * 数据变化后重新请求当前焦点，并同步item与列表的激活状态。
 */
public class RefocusAdapter<T> extends c<T> {

    private RecyclerView recyclerView;
    private Runnable pendingFocusTask;


    /**
     * Removes items in place through the iterator, so the caller's own list is changed; a null
     * list passes through untouched.
     */
    private void filterItems(List<T> items) {
        if (items == null) {
            return;
        }
        Iterator<T> iterator = items.iterator();
        while (iterator.hasNext()) {
            if (!e(J(iterator.next()))) {
                iterator.remove();
            }
        }
    }

    private void refocusDelayed() {
        // Nothing happens until attachRecyclerView has supplied the RecyclerView.
        if (recyclerView == null) {
            return;
        }
        // Cancelling the earlier task means several inserts within 100 ms lead to a single
        // refocus.
        recyclerView.removeCallbacks(pendingFocusTask);                    //先去掉以前还未执行的延迟任务
        pendingFocusTask = () -> {
            View focusedView = recyclerView.findFocus();                         //获取焦点view
            if (null == focusedView) {
                return;
            }
            // Clearing and then requesting focus makes the focused view go through a focus change
            // again after the data changed.
            focusedView.clearFocus();                                            //清除焦点
            focusedView.requestFocus();                                          //获取焦点
        };
        recyclerView.postDelayed(pendingFocusTask, 100);                    //清除并获取焦点view
    }

    @Override
    public void addList(List<T> items) {
        filterItems(items);
        super.addList(items);
    }

    @Override
    public void notifyItemInserted(int positionStart) {
        super.notifyItemInserted(positionStart);
        refocusDelayed();
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        super.notifyItemRangeInserted(positionStart, itemCount);
        refocusDelayed();
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder rcyViewHolder, SeizePosition itemModel) {
        View baseV = rcyViewHolder.itemView;
        if (null != baseV && recyclerView != null) {
            // Writes the activated state only when it differs, so a recycled view bound while the
            // list is active ends up active too.
            if (baseV.isActivated() != recyclerView.isActivated()) {
                rcyViewHolder.itemView.setActivated(recyclerView.isActivated());
            }
        }
        super.onBindViewHolder(rcyViewHolder, itemModel);
    }

    @Override
    public void attachRecyclerView(RecyclerView rcy) {
        super.attachRecyclerView(rcy);
        recyclerView = rcy;
    }

    @Override
    public void setList(List<T> items) {
        filterItems(items);
        super.setList(items);
    }

    /**
     * Returns null instead of throwing for an index outside the list, for example -1 or the list
     * size.
     */
    public T getItemAt(int position) {
        if (CollectionUtils.isValidIndex(getList(), position)) {
            return H(position);
        }
        return null;
    }

}
