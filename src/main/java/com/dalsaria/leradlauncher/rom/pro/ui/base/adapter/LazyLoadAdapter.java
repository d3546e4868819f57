/*
 * Seize adapter that can hold back a holder step while lists scroll. When lazy loading is on, each
 * bound holder of type b is put in lazySet, and v0() is called at bind time only if neither this
 * list nor its outer vertical grid is scrolling. Both lists feed one scroll listener. Once both
 * are idle, it posts a task 150 ms later that calls v0() on every holder in the set. Recycled
 * holders leave the set. setHasLazyLoad(true) must be called before the adapter is attached to a
 * recycler view, or no listeners are installed.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base.adapter;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.palaemon.leanback.VerticalGridView;
import com.wangjie.seizerecyclerview.SeizeAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.Seize;
import com.wangjie.seizerecyclerview.i.b;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LazyLoadAdapter extends SeizeAdapter {
    public static final String TAG = "d";

    /**
     * Nearest VerticalGridView ancestor of this list; set while the list is attached to a window
     * and cleared on detach.
     */
    private RecyclerView parentRecyclerView;

    private HolderRefreshTask scrollTask;

    /**
     * Scroll state of this adapter's own list only; the outer grid's state is read live in
     * isScrolling.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * Null means lazy loading is off and v0() is called straight away at bind.
     */
    private Set<b> lazySet;

    private RecyclerView.OnScrollListener scrollListener;

    private View.OnAttachStateChangeListener attachListener;

    /**
     * Only a HorizontalGridView gets an outer grid: the ancestors are walked upward and the first
     * VerticalGridView found is returned, otherwise null.
     */
    private RecyclerView getParentRecyclerView(View view) {
        if (!(view instanceof HorizontalGridView)) return null;
        ViewParent viewParent = view.getParent();
        while (viewParent != null) {
            if (viewParent instanceof VerticalGridView) {
                return (RecyclerView) viewParent;
            }
            viewParent = viewParent.getParent();
        }
        return null;
    }

    /**
     * Counts as scrolling if either this list or the outer grid is not idle.
     */
    private boolean isScrolling() {
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) return true;
        if (parentRecyclerView != null && parentRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return true;
        }
        return false;
    }


    /**
     * Created once and reused, so the remove calls elsewhere find the same instance that was
     * added.
     */
    public View.OnAttachStateChangeListener getOnAttachStateChangeListener() {
        if (attachListener == null) {
            attachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // The outer grid is looked up again at each attach, since the view may now sit
                    // in a different hierarchy.
                    parentRecyclerView = getParentRecyclerView(view);
                    if (parentRecyclerView != null) {
                        // Removing before adding keeps the shared listener from being registered
                        // twice on the outer grid.
                        parentRecyclerView.removeOnScrollListener(scrollListener);
                        parentRecyclerView.addOnScrollListener(scrollListener);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    // The listener is taken off the outer grid and the reference is dropped.
                    if (parentRecyclerView != null) {
                        parentRecyclerView.removeOnScrollListener(scrollListener);
                        parentRecyclerView = null;
                    }
                }
            };
        }
        return attachListener;
    }

    /**
     * Created once; the same instance listens to both this list and the outer grid.
     */
    public RecyclerView.OnScrollListener getOnScrollChangeListener() {
        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    String message = "scrollState:onScrollStateChanged:" + scrollState;
                    // One listener serves both lists; scrollState holds only this list's state,
                    // the outer grid's state is read in isScrolling().
                    if (recyclerView != parentRecyclerView) {
                        scrollState = newState;
                    }
                    if (!isScrolling()) {
                        // Removing any pending task restarts the 150 ms wait, so the refresh runs
                        // only after scrolling has stayed idle that long.
                        recyclerView.removeCallbacks(scrollTask);
                        if (scrollTask == null) {
                            // Built once with a weak reference to the lazySet existing at that
                            // moment.
                            scrollTask = new HolderRefreshTask(lazySet);
                        }
                        recyclerView.postDelayed(scrollTask, 150);
                    }
                }
            };
        }
        return scrollListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        String message = "parentRecyclerView:" + getParentRecyclerView(recyclerView);
        // Listeners are installed only when lazy loading was switched on before attach.
        if (lazySet != null) {
            RecyclerView.OnScrollListener onScrollChangeListener = getOnScrollChangeListener();
            View.OnAttachStateChangeListener onAttachStateChangeListener = getOnAttachStateChangeListener();
            // Removing before adding stops repeated attaches from registering duplicates.
            recyclerView.removeOnScrollListener(onScrollChangeListener);
            recyclerView.addOnScrollListener(onScrollChangeListener);
            recyclerView.removeOnAttachStateChangeListener(onAttachStateChangeListener);
            recyclerView.addOnAttachStateChangeListener(onAttachStateChangeListener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        if (attachListener != null) {
            // Also takes the scroll listener off the outer grid.
            attachListener.onViewDetachedFromWindow(recyclerView);
            recyclerView.removeOnAttachStateChangeListener(attachListener);
        }
    }

    /**
     * Enabling always starts a fresh empty set, dropping any holders tracked before.
     */
    public void setHasLazyLoad(boolean hasLazyLoad) {
        if (hasLazyLoad) {
            lazySet = new HashSet<>();
        } else {
            lazySet = null;
        }
    }


    /**
     * Builds an adapter around the single Seize given and passes it to n as a one-element array.
     */
    public static LazyLoadAdapter create(Seize fa) {
        LazyLoadAdapter lazyLoadAdapter = new LazyLoadAdapter();
        lazyLoadAdapter.n(new Seize[]{fa});
        return lazyLoadAdapter;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder h, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(h, position, payloads);
        if (h instanceof b) {
            b lazyHolder = (b) h;
            // After the superclass bind, the holder's own onBindViewHolder is called with its
            // seize position.
            lazyHolder.onBindViewHolder(lazyHolder, lazyHolder.getSeizePosition());
            if (lazySet != null) {
                // Tracked holders get v0() either now, if nothing scrolls, or from the refresh
                // task once scrolling settles.
                lazySet.add(lazyHolder);
                if (!isScrolling()) {
                    lazyHolder.v0();
                }
            } else {
                lazyHolder.v0();
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder h) {
        super.onViewRecycled(h);
        String message = "holderChangedRemove:" + this;
        if (h instanceof b) {
            ((b) h).onViewRecycled();
            if (lazySet != null) {
                // Removing recycled holders keeps the refresh task from calling v0() on views that
                // are no longer bound.
                lazySet.remove(h);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Each item's id is its position, so ids follow positions rather than item identity.
        return position;
    }

    /**
     * Runnable that calls v0() on every holder in the set; the set is held weakly so a pending
     * task does not keep it alive.
     */
    private static class HolderRefreshTask implements Runnable {

        private WeakReference<Set<b>> holders;

        public HolderRefreshTask(Set<b> holders) {
            this.holders = new WeakReference<>(holders);
        }

        @Override
        public void run() {
            Set<b> lazyHolders = this.holders.get();
            // If the set has been collected, the task does nothing.
            if (lazyHolders != null) {
                for (b holder : lazyHolders) {
                    holder.v0();
                }
            }
        }
    }

}
