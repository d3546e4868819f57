/*
 * Shows the banner section as one horizontal row. The holder inflates a single horizontal list and
 * routes every position to BannerAdapter through a BaseGridAdapter. That adapter is wrapped in a
 * ScrollAwareAdapter, which is what the list displays. Data is filled only in the delayed bind,
 * which looks up the section's DetailFeedViewModel in the shared EvaluateModel and turns its
 * AppDetailBanner entries into BannerItem objects.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailBanner;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.DetailFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate2.EvaluateModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.banner.view.BannerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.banner.model.BannerItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

class BannerViewHolder extends b {

    private XHorizontalRecyclerView recyclerView;
    private EvaluateModel dataSource;
    private final BaseGridAdapter adapter;

    public BannerViewHolder(ViewGroup parent, EvaluateModel dataSource) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tertiary_single_hor_recycler_view, parent, false));
        this.dataSource = dataSource;

        recyclerView = itemView.findViewById(R.id.item_tertiary_single_hor_recycler_view_rv);
        // Row height, top margin and left space are set once per holder here, not on each bind.
        recyclerView.setGonHeight(250);
        recyclerView.setGonMarginTop(40);
        recyclerView.setLeftSpace(120);
        adapter = new BaseGridAdapter();
        // All items share a single view type
        adapter.setItemTypeGetter(position -> -214340);
        // Registered under the same key the type getter returns, so every position resolves to
        // BannerAdapter.
        adapter.addSubAdapter(-214340, new BannerAdapter(parent.getContext(), adapter));
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        adapter.attachRecyclerView(recyclerView);
        // The list receives the scroll-aware wrapper, while the inner adapter keeps the data and
        // is the one refreshed on bind.
        recyclerView.setAdapter(scrollAwareAdapter);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition spaceInfo) {

    }

    /**
     * Unlike RecommendViewHolder, this holder fills its list here and leaves onBindViewHolder empty.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition spaceInfo) {
        DetailFeedViewModel detailFeedViewModel = dataSource.getItemAt(spaceInfo.getSourcePosition());
        // With no model at this position, the list set earlier stays in place unchanged.
        if (detailFeedViewModel == null) {
            return;
        }
        List bannerList = detailFeedViewModel.getViewModels(AppDetailBanner.class, BannerItem::new);
        adapter.setList(bannerList);
        adapter.notifyDataSetChanged();
    }

}
