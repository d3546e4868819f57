/*
 * Builds one horizontal feed row of RecommendAppItem cards. The row is set up like the six-app row
 * but is taller and drawn by RecommendAdapter. Each bind finds the row's AppFeedVM in the shared
 * section by source position. It turns the AppRecommendThree entries into RecommendAppItem values
 * and replaces the inner adapter's list with them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.three;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendThree;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.view.RecommendAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.data.RecommendAppItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.xfunc.function.Function;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class ThreeRowViewHolder extends b {

    /**
     * Used by buildItemVMs to turn AppRecommendThree entries into RecommendAppItem values.
     */
    private Function<AppRecommendThree, RecommendAppItem> itemFactory = RecommendAppItem::new;

    private RecommendSixSection section;
    private BaseGridAdapter<RecommendAppItem> adapter;


    ThreeRowViewHolder(BackKeyListener backKeyListener, ViewGroup parent, RecommendSixSection section) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.section = section;


        BaseSecondaryRowRecyclerView r = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        r.setGonHeight(376);
        r.setFocusScrollStrategy(1);
        adapter = new BaseGridAdapter<>();
        adapter.attachRecyclerView(r);
        // Every entry maps to this single type key, which must match the key RecommendAdapter is
        // registered under on the next line.
        adapter.setItemTypeGetter((data) -> -214340);
        // The grid adapter is also RecommendAdapter's data source, so the cards read the list set
        // in onBindViewHolder.
        adapter.addSubAdapter(-214340, new RecommendAdapter(itemView.getContext(), adapter));
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        scrollAwareAdapter.setHolderTracking(true);
        r.setAdapter(scrollAwareAdapter);
        r.setHandler(new BackKeyDelegate(backKeyListener));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition item) {
        AppFeedVM vm = section.getItemAt(item.getSourcePosition());
        // When no VM is found the inner list is emptied.
        if (vm == null) {
            // A fresh empty list plus a full refresh clears any cards left from a previous bind of
            // this recycled holder.
            adapter.setList(new ArrayList<>());
            adapter.notifyDataSetChanged();
            return;
        }
        // On every bind the list is rebuilt from the VM and fully refreshed, replacing the
        // previous items rather than merging with them.
        List<RecommendAppItem> data = vm.buildItemVMs(AppRecommendThree.class, this.itemFactory);
        adapter.setList(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition item) {

    }
}
