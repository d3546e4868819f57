/*
 * Wraps a seize adapter, built through create, and holds back the v0 refresh of bound i.b holders
 * while scrolling is going on. Each bound i.b holder is first bound through its own
 * onBindViewHolder. With tracking off, v0 runs at once. With tracking on, the holder joins
 * trackedHolders and runs v0 only when nothing is scrolling; otherwise it waits for the idle task
 * that the scroll listener posts. Recycling removes a holder from the set. setHolderTracking(true)
 * must be called before onAttachedToRecyclerView, because the listeners are installed only when
 * the set exists at attach time.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.palaemon.leanback.VerticalGridView;
import com.wangjie.seizerecyclerview.SeizeAdapter;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 滚动感知助手。
 * <p>
 * 这是一个包装器类，目的是对 {@link a} 做进一步增强：使其能够感知滚动状态。
 * <p>
 * 本类辅助实现对 {@link com.wangjie.seizerecyclerview.i.b} 的追踪。只有被追踪的
 * View Holder ，在停止滚动时才会执行 {@link com.wangjie.seizerecyclerview.i.b#v0()}。
 */
public class ScrollAwareAdapter extends SeizeAdapter {

    public static final String TAG = "d";

    /**
     * create leaves tracking off, so holders from a plain create run v0 on every bind.
     */
    public static ScrollAwareAdapter create(com.wangjie.seizerecyclerview.Seize params) {
        ScrollAwareAdapter wrapper = new ScrollAwareAdapter();
        wrapper.n(params);
        return wrapper;
    }

    private Set<com.wangjie.seizerecyclerview.i.b> trackedHolders;
    private RecyclerView.OnScrollListener scrollListener;
    private View.OnAttachStateChangeListener attachStateListener;
    private DelayedRefreshTask idleTask;
    /**
     * The outer VerticalGridView found at window attach. It is null when there is none or after
     * detach, and then isScrolling looks only at scrollState.
     */
    private RecyclerView attachedRecyclerView;
    /**
     * The last state seen by the shared scroll listener, which may come from the adapter's own
     * list or from the outer grid.
     */
    private int scrollState;

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (holder instanceof com.wangjie.seizerecyclerview.i.b) {
            com.wangjie.seizerecyclerview.i.b slotHolder = ((com.wangjie.seizerecyclerview.i.b) holder);
            slotHolder.onBindViewHolder(slotHolder, slotHolder.getSeizePosition());

            if (trackedHolders != null) {
                trackedHolders.add(slotHolder);

                // 只有在没有发生滚动的情况下，
                // 新建的ViewHolder才自行执行刷新操作。
                if (!isScrolling()) {
                    slotHolder.v0();
                }
            } else {
                slotHolder.v0();
            }
        }
    }

    @Override
    public void onViewRecycled(com.wangjie.seizerecyclerview.BaseViewHolder holder) {
        super.onViewRecycled(holder);

        String msg = "holderChangedRemove:" + this;

        if (holder instanceof com.wangjie.seizerecyclerview.i.b) {
            ((com.wangjie.seizerecyclerview.i.b) holder).onViewRecycled();

            if (trackedHolders != null) {
                // 移除已被回收的ViewHolder
                trackedHolders.remove(holder);
            }
        }
    }

    /**
     * 启用/禁用 ViewHolder 追踪
     *
     * @param enable True：启用追踪，false：禁用追踪
     */
    public void setHolderTracking(boolean enable) {
        if (enable) {
            // Enabling creates a new empty set that replaces any earlier one. Disabling makes
            // every bind run v0 immediately again.
            trackedHolders = new HashSet<>();
        } else {
            trackedHolders = null;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        String msg1 = "parentRecyclerView:" + findParentRecyclerView(recyclerView);

        if (trackedHolders != null) {
            // getScrollListener is called before getAttachStateListener, so the scrollListener
            // field is already set when the attach listener later registers it. Removing before
            // adding keeps a single registration if the adapter is attached twice.
            RecyclerView.OnScrollListener sl = getScrollListener();
            View.OnAttachStateChangeListener asl = getAttachStateListener();
            recyclerView.removeOnScrollListener(sl);
            recyclerView.addOnScrollListener(sl);
            recyclerView.removeOnAttachStateChangeListener(asl);
            recyclerView.addOnAttachStateChangeListener(asl);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public View.OnAttachStateChangeListener getAttachStateListener() {
        if (attachStateListener == null) {
            attachStateListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    String tag = TAG;

                    // For a HorizontalGridView nested in a VerticalGridView, the same
                    // scrollListener is added to the outer grid, so scrolling the outer list also
                    // holds back this row's refreshes.
                    attachedRecyclerView = findParentRecyclerView(v);

                    if (attachedRecyclerView != null) {
                        attachedRecyclerView.removeOnScrollListener(scrollListener);
                        attachedRecyclerView.addOnScrollListener(scrollListener);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (attachedRecyclerView != null) {
                        attachedRecyclerView = null;
                    }
                }
            };
        }
        return attachStateListener;
    }

    public RecyclerView.OnScrollListener getScrollListener() {
        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    String tag = TAG;
                    String msg1 = "scrollState:onScrollStateChanged:" + scrollState;

                    scrollState = newState;

                    // On IDLE, any pending pass is cancelled and reposted 150 ms later, so several
                    // quick idle reports lead to one pass. Holders bound during the scroll skipped
                    // v0 and get it here.
                    if (!isScrolling()) {
                        // 在完全停止滚动后，
                        // 由于目前已有的ViewHolder可能会错过刷新操作
                        // 因此在此处统一执行刷新操作
                        recyclerView.removeCallbacks(idleTask);
                        if (idleTask == null) {
                            // The task is built only once and keeps the set that existed at that
                            // moment.
                            idleTask = new DelayedRefreshTask(trackedHolders);
                        }
                        recyclerView.postDelayed(idleTask, 150);
                    }
                }
            };
        }
        return scrollListener;
    }

    private boolean isScrolling() {
        // Example: if this row is idle while the outer grid reports SCROLL_STATE_DRAGGING, the
        // result is true, so a row bound at that moment waits for the idle task.
        return scrollState != RecyclerView.SCROLL_STATE_IDLE
                || attachedRecyclerView != null && attachedRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
    }

    private RecyclerView findParentRecyclerView(View curr) {
        // Only a HorizontalGridView is searched from, and the nearest VerticalGridView ancestor is
        // returned. For any other view, or when there is no such ancestor, the result is null.
        if (!(curr instanceof HorizontalGridView)) {
            return null;
        }

        for (ViewParent parent = curr.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof VerticalGridView) {
                return (RecyclerView) parent;
            }
        }
        return null;
    }

    private static class DelayedRefreshTask implements Runnable {
        private WeakReference<Set<com.wangjie.seizerecyclerview.i.b>> holders;

        public DelayedRefreshTask(Set<com.wangjie.seizerecyclerview.i.b> trackedHolders) {
            holders = new WeakReference<>(trackedHolders);
        }

        @Override
        public void run() {
            // If the set is no longer reachable, the run does nothing; otherwise each holder still
            // in it gets v0.
            Set<com.wangjie.seizerecyclerview.i.b> set = holders.get();
            if (set != null) {
                for (final com.wangjie.seizerecyclerview.i.b holder : set) {
                    holder.v0();
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item that moves to another position gets a different id.
        return position;
    }

}
