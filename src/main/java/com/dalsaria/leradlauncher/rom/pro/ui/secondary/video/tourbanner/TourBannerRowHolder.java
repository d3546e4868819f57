/*
 * Binds one feed as a horizontal carousel row of tour banners. The constructor wires a grid
 * adapter, wrapped in a scroll-aware adapter, with one click-aware sub-adapter; binding looks up
 * the row's feed in the outer list adapter and hands its banner view models to the grid.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.tourbanner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.TourBannerThreeTitle;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.tourbanner.click.TourBannerClickAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.tourbanner.item.TourBannerItemVM;
import com.dalsaria.xfunc.function.Function;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

/**
 * @Description: 轮播图
 */
public class TourBannerRowHolder extends b {

    /**
     * Wraps each TourBannerThreeTitle feed item in a TourBannerItemVM when the feed builds its
     * item view models.
     */
    private Function<TourBannerThreeTitle, TourBannerItemVM> itemVMCreator = TourBannerItemVM::new;

    private BaseGridAdapter<TourBannerItemVM> gridAdapter;
    private ChildVideoRowListAdapter listAdapter;

    public TourBannerRowHolder(ViewGroup parent, ChildVideoRowListAdapter feedVMs, BackKeyListener backKeyListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.listAdapter = feedVMs;

        // The cast relies on the inflated layout's root being a BaseSecondaryRowRecyclerView; any
        // other root throws ClassCastException here.
        final BaseSecondaryRowRecyclerView recyclerView = (BaseSecondaryRowRecyclerView) itemView;
        recyclerView.setFocusScrollStrategy(1);
        recyclerView.setGonHeight(362);

        // Back key events on the row pass through a BackKeyDelegate to the listener supplied by
        // the adapter.
        recyclerView.setHandler(new BackKeyDelegate(backKeyListener));
        gridAdapter = new BaseGridAdapter<>();
        // every item in this row uses the single tour banner view type
        gridAdapter.setItemTypeGetter(position -> -214340);
        // The sub-adapter is registered under the same value the type getter returns, which is how
        // every position reaches TourBannerClickAdapter.
        gridAdapter.addSubAdapter(-214340, new TourBannerClickAdapter(itemView.getContext(), gridAdapter));
        gridAdapter.attachRecyclerView(recyclerView);
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(gridAdapter);
        recyclerView.setAdapter(scrollAwareAdapter);

        scrollAwareAdapter.setHolderTracking(true);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition seizePosition) {
        VideoFeedVM feedVM = listAdapter.getItemSafe(seizePosition.getSourcePosition());
        // A missing feed leaves the grid untouched, so it keeps the list from its previous bind.
        if (feedVM == null) return;
        // The feed caches this list, so rebinding the same feed reuses its banner view models.
        List<TourBannerItemVM> bannerVMList = feedVM.getItemVMs(TourBannerThreeTitle.class, itemVMCreator);

        gridAdapter.setList(bannerVMList);
        gridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition seizePosition) {

    }
}
