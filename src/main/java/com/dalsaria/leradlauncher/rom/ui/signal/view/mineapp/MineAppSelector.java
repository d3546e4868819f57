/*
 * Keeps, for each bound view holder, the last position it was bound at and the last position
 * passed on to it a second time, and calls the holder's c() and d() only when those positions
 * change. The list view is captured when the adapter is attached and read on every bind. Both maps
 * are keyed by holder instance, so a recycled holder is compared against its own earlier
 * positions.
 */
package com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.adapter.ListSeizeAdapter;
import com.dalsaria.leradlauncher.rom.ui.signal.view.CVerticalRecyclerView;
import com.wangjie.seizerecyclerview.SeizePosition;

import java.util.HashMap;

public class MineAppSelector extends ListSeizeAdapter<MineAppItemComb> {

    /**
     * Stays null until a(RecyclerView) runs, so any bind before attachment fails the instanceof
     * check and gets only the base binding.
     */
    private RecyclerView recyclerView;

    /**
     * Position most recently passed to c() for each holder.
     */
    private HashMap<com.wangjie.seizerecyclerview.c, SeizePosition> lastPositions = new HashMap<>();
    /**
     * Position most recently passed to d(); while the list scrolls it lags behind lastPositions,
     * and it catches up on the next bind made after scrolling stops.
     */
    private HashMap<com.wangjie.seizerecyclerview.c, SeizePosition> dispatchedPositions = new HashMap<>();

    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void a(com.wangjie.seizerecyclerview.c holder, SeizePosition position) {
        super.a(holder, position);
        // Only a CVerticalRecyclerView list with k.b holders gets the extra calls; any other list
        // or holder gets just the base binding.
        if (recyclerView instanceof CVerticalRecyclerView) {
            if (holder instanceof com.wangjie.seizerecyclerview.k.b) {
                // 位置变化时才重新调用 c()；列表未滚动时再把最新位置派发给 d()
                if (lastPositions.get(holder) == null) {
                    lastPositions.put(holder, position);
                    ((com.wangjie.seizerecyclerview.k.b) holder).c(holder, position);
                } else {
                    // Positions are compared by hashCode, not equals, so a new position with the
                    // same hash counts as unchanged and c() is skipped.
                    if (lastPositions.get(holder).hashCode() != position.hashCode()) {
                        lastPositions.put(holder, position);
                        ((com.wangjie.seizerecyclerview.k.b) holder).c(holder, position);
                    }
                }
                // Read on every bind, so d() for a holder is deferred while the list scrolls.
                if (!((CVerticalRecyclerView) recyclerView).isScrolling()) {
                    if (dispatchedPositions.get(holder) == null) {
                        dispatchedPositions.put(holder, lastPositions.get(holder));
                        ((com.wangjie.seizerecyclerview.k.b) holder).d(holder, lastPositions.get(holder));
                    } else {
                        if (dispatchedPositions.get(holder).hashCode() != lastPositions.get(holder).hashCode()) {
                            dispatchedPositions.put(holder, lastPositions.get(holder));
                            ((com.wangjie.seizerecyclerview.k.b) holder).d(holder, lastPositions.get(holder));
                        }
                    }
                }
            }
        }
    }
}
