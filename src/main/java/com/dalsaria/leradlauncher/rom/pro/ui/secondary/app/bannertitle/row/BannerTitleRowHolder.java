/*
 * Hosts a horizontal list of banner-title tiles inside one row of a recommend section. The
 * constructor builds the whole inner list once: a grid adapter with a single BannerTitleAdapter
 * delegate, wrapped by a scroll-aware adapter, plus a back-key handler. Each bind looks up the
 * feed item at the row's source position, builds BannerTitleItems from its AppBannerFourTitle
 * entries and swaps them into the grid adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannertitle.row;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerFourTitle;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannertitle.holder.BannerTitleAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannertitle.item.BannerTitleItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

/**
 * Row that holds a horizontal list of banner-title tiles. The list is filled in onBindViewHolder, and onBindViewHolderDelayed is left
 * empty.
 */
public class BannerTitleRowHolder extends b {

    /**
     * Inner grid adapter; it is also the FocusListAdapter each tile holder receives, so the tiles
     * and the list share one adapter.
     */
    private BaseGridAdapter<BannerTitleItem> adapter;

    private RecommendSixSection source;

    private BaseSecondaryRowRecyclerView recyclerView;

    public BannerTitleRowHolder(ViewGroup parent, RecommendSixSection source, BackKeyListener backKeyListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.source = source;

        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(280);
        adapter = new BaseGridAdapter<>();
        adapter.attachRecyclerView(recyclerView);
        // every item in this row uses the same view type
        adapter.setItemTypeGetter(t -> -214340);
        // The key here is the same value the type getter returns, which ties every item to this
        // delegate.
        adapter.addSubAdapter(-214340, new BannerTitleAdapter(itemView.getContext(), adapter));

        // The recycler view gets the wrapper, not the grid adapter, while onBindViewHolder still
        // sets the data on the grid adapter.
        ScrollAwareAdapter wrapAdapter = ScrollAwareAdapter.create(adapter);
        wrapAdapter.setHolderTracking(true);
        recyclerView.setAdapter(wrapAdapter);
        // Back-key events from the inner list go through BackKeyDelegate to the listener passed
        // in.
        recyclerView.setHandler(new BackKeyDelegate(backKeyListener));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder h, SeizePosition info) {
        // If the section has no item at this position, the old list is left in place.
        AppFeedVM itemVM = source.getItemAt(info.getSourcePosition());
        if (itemVM == null) {
            return;
        }
        final List<BannerTitleItem> items = itemVM.buildItemVMs(AppBannerFourTitle.class, BannerTitleItem::new);
        adapter.setList(items);
        // The full list is replaced, so the whole inner list is redrawn on each bind.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder h, SeizePosition info) {

    }
}
