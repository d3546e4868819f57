package com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.adapter.RefocusAdapter;
import com.dalsaria.leradlauncher.rom.ui.signal.view.CVerticalRecyclerView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.HashMap;

/**
 * Binds MineAppItemComb data into holders and remembers, per holder, what was last bound and last
 * notified, so repeat binds with the same data are skipped.
 */
public class MineAppBinder extends RefocusAdapter<MineAppItemComb> {
    private HashMap<BaseViewHolder, SeizePosition> boundData = new HashMap<>();
    private HashMap<BaseViewHolder, SeizePosition> notifiedData = new HashMap<>();

    private RecyclerView recyclerView;

    @Override
    public void attachRecyclerView(RecyclerView recyclerView) {
        super.attachRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition data) {
        super.onBindViewHolder(holder, data);

        // Only a CVerticalRecyclerView with holders of type b gets this extra handling. Otherwise
        // only super.c runs.
        if (recyclerView instanceof CVerticalRecyclerView && holder instanceof b) {
            // onBindViewHolder runs only for a holder with nothing cached, or when the new data's hashCode
            // differs. Data with an equal hash code is not rebound.
            if (boundData.get(holder) == null) {
                boundData.put(holder, data);
                ((b) holder).onBindViewHolder(holder, data);
            } else if (boundData.get(holder).hashCode() != data.hashCode()) {
                boundData.put(holder, data);
                ((b) holder).onBindViewHolder(holder, data);
            }

            // onBindViewHolderDelayed is held back while the list scrolls. A later bind made after scrolling stops
            // delivers it, once per changed hash code.
            if (!((CVerticalRecyclerView) recyclerView).isScrolling()) {
                if (notifiedData.get(holder) == null) {
                    notifiedData.put(holder, boundData.get(holder));
                    ((b) holder).onBindViewHolderDelayed(holder, boundData.get(holder));
                } else if (notifiedData.get(holder).hashCode() != boundData.get(holder).hashCode()) {
                    notifiedData.put(holder, boundData.get(holder));
                    ((b) holder).onBindViewHolderDelayed(holder, boundData.get(holder));
                }
            }
        }
    }
}
