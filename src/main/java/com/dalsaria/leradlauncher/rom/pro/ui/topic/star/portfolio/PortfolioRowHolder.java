/*
 * Shows one horizontal row of works in a blur list, where each work can carry a year label. The
 * constructor sizes the list and connects a BaseGridAdapter, wrapped in a ScrollAwareAdapter,
 * whose single sub-adapter is PortfolioItemAdapter. On bind it fetches the feed entry at its
 * source position from the shared StarTopicAdapter and builds PortfolioViewModel objects from its
 * StarTopicPortfolio records. It then marks the year boundaries and replaces the inner adapter's
 * list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.portfolio;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicPortfolio;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.TopicFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.StarTopicAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.portfolio.holder.PortfolioItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.portfolio2.PortfolioViewModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class PortfolioRowHolder extends b {
    private XBlurHorizontalRecyclerView recyclerView;
    private BaseGridAdapter<PortfolioViewModel> adapter;
    private StarTopicAdapter controller;

    public PortfolioRowHolder(ViewGroup parent, StarTopicAdapter controller, BackKeyListener backKeyListener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_single_blur_hor_recycler_view, parent, false));
        this.controller = controller;
        recyclerView = itemView.findViewById(R.id.item_single_blur_hor_recycler_view_rv);
        recyclerView.setRightSpace(100);
        recyclerView.setLeftSpace(36);
        recyclerView.setGonHeight(470);
        recyclerView.setGonMarginBottom(-60);
        adapter = new BaseGridAdapter<>();
        // The type returned here and the key of the sub-adapter below are the same value, so every
        // work is built by PortfolioItemAdapter.
        adapter.setItemTypeGetter(input -> -214340);
        adapter.addSubAdapter(-214340, new PortfolioItemAdapter(itemView.getContext(), adapter));
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        scrollAwareAdapter.setHolderTracking(true);
        recyclerView.setAdapter(scrollAwareAdapter);
        adapter.attachRecyclerView(recyclerView);
        // Wraps the listener from PortfolioRowAdapter so the list's key handling reaches it.
        recyclerView.setKeyHandler(new BackKeyDelegate(backKeyListener));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition data) {
        TopicFeedViewModel tpm = controller.getItemAt(data.getSourcePosition());
        // No feed entry, or no works, returns before setList and leaves the inner list as it was.
        if (tpm == null) {
            return;
        }
        List<PortfolioViewModel> rvm = tpm.getItemViewModels(StarTopicPortfolio.class, PortfolioViewModel::new);
        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(rvm)) {
            return;
        }
        // only the first item of each year gets the year label
        int year = -1;
        // For example, years 2019, 2019, 2018 give the labels "2019", none, "2018", because year
        // starts at -1 and is updated after every item. A first item whose getYear(0) is -1 gets
        // no label. The comparison uses getYear(0), while the label text uses getYear().
        for (PortfolioViewModel portfolioViewModel : rvm) {
            if (year != portfolioViewModel.getModel().getYear(0)) {
                portfolioViewModel.setYearStr(portfolioViewModel.getModel().getYear() + "");
            }
            year = portfolioViewModel.getModel().getYear(0);
        }
        adapter.setList(rvm);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition data) {}
}
