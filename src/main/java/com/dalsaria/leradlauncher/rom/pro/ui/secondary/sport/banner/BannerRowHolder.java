/*
 * Shows one horizontal row of sport banners inside the outer sport list. The constructor inflates
 * a single-row layout and sets up its inner recycler with a BaseGridAdapter wrapped by
 * ScrollAwareAdapter, registering BannerItemHolderFactory as the only item factory. On each bind
 * the row looks up its SportFeedViewModel in the shared SportAdapter by source position. It turns
 * that model's SportBannerSix entries into BannerItemData through itemCreator and hands the list
 * to the inner adapter. That same adapter is given to the item factory, so the tiles read their
 * data from the list set here.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerSix;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.SportAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.banner.data.BannerItemData;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.banner.item.BannerItemHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.viewmodel.SportFeedViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Function;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class BannerRowHolder extends b {
    /**
     * Built once per holder and reused on every bind to wrap each SportBannerSix as a
     * BannerItemData.
     */
    private Function<SportBannerSix, BannerItemData> itemCreator = BannerItemData::new;
    /**
     * Outer adapter holding the view model of every row, queried by this row's source position on
     * each bind.
     */
    private SportAdapter dataSource;
    private BaseSecondaryRowRecyclerView recyclerView;
    /**
     * Holds the banner list for the inner recycler and is also the data source handed to
     * BannerItemHolderFactory.
     */
    private BaseGridAdapter<BannerItemData> adapter;

    public BannerRowHolder(ViewGroup parent,
                           SportAdapter dataSource,
                           BackKeyListener itemListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.dataSource = dataSource;
        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setFocusScrollStrategy(1);
        recyclerView.setGonHeight(410);

        adapter = new BaseGridAdapter<>();
        // every item in this row shares one view type
        adapter.setItemTypeGetter(item -> -214340);
        adapter.attachRecyclerView(recyclerView);
        // The key matches the value the type getter above returns, so every banner is created by
        // BannerItemHolderFactory, which also receives this adapter as its holders' data source.
        adapter.addSubAdapter(-214340, new BannerItemHolderFactory(itemView.getContext(), adapter));
        recyclerView.setAdapter(ScrollAwareAdapter.create(adapter));
        // The back key listener given to the factory reaches the inner list only through this
        // BackKeyDelegate.
        recyclerView.setHandler(new BackKeyDelegate(itemListener));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition itemPosition) {
        SportFeedViewModel itemSafe = dataSource.getItemSafe(itemPosition.getSourcePosition());
        // A missing view model or an empty item list ends the bind early, and the inner adapter
        // then keeps whatever list it held before.
        if (itemSafe == null) {
            return;
        }
        List<BannerItemData> itemVMs = itemSafe.getItemVMs(SportBannerSix.class, itemCreator);
        if (CollectionUtils.isEmpty(itemVMs)) {
            return;
        }
        // The whole list is replaced at once, so notifyDataSetChanged is called to refresh all
        // tiles rather than single positions.
        adapter.setList(itemVMs);
        adapter.notifyDataSetChanged();
    }

    /**
     * All binding happens in onBindViewHolder, so the delayed pass has nothing left to do for this
     * row.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition itemPosition) {

    }
}
