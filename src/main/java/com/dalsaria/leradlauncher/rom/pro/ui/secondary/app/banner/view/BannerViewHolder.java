/*
 * Shows one feed entry as a horizontal row of banner items. The constructor builds a nested list
 * once per holder: a BaseGridAdapter whose only item type is served by BannerFourAdapter, wrapped
 * in a ScrollAwareAdapter that becomes the row's recycler view adapter. On each bind the holder
 * looks up its entry in the shared RecommendSixSection by source position, applies the entry's
 * height and replaces the nested list with the entry's banner items; the delayed bind does
 * nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerFour;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannerfour.item.BannerFourItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannerfour.holder.BannerFourAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Function;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class BannerViewHolder extends b {
    /**
     * Turns each AppBannerFour model from the feed entry into a BannerFourItem through its
     * constructor.
     */
    private Function<AppBannerFour, BannerFourItem> itemFactory = BannerFourItem::new;
    private BaseSecondaryRowRecyclerView recyclerView;
    private BaseGridAdapter<BannerFourItem> adapter;
    private RecommendSixSection dataSource;

    BannerViewHolder(BackKeyListener controller, ViewGroup parent, RecommendSixSection dataManager) {
    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.dataSource = dataManager;
        recyclerView = (BaseSecondaryRowRecyclerView) itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        // This is the default row height. A bind whose model carries a positive height replaces
        // it, and later binds without a positive height keep whatever height was last set.
        recyclerView.setGonHeight(221);
        recyclerView.setFocusScrollStrategy(1);
        adapter = new BaseGridAdapter<>();
        adapter.attachRecyclerView(recyclerView);
        // every item of this row uses the same banner view type
        adapter.setItemTypeGetter(item -> -214340);
        adapter.addSubAdapter(-214340, new BannerFourAdapter(itemView.getContext(), adapter));
        // The wrapper, not the grid adapter itself, is what the recycler view gets at the
        // setAdapter call below, with holder tracking switched on.
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        scrollAwareAdapter.setHolderTracking(true);

        adapter.attachRecyclerView(recyclerView);

        recyclerView.setAdapter(scrollAwareAdapter);
        // Back-key events inside the row go to the controller passed in from BannerAdapter.
        recyclerView.setHandler(new BackKeyDelegate(controller));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {
        AppFeedVM appFeedVM = dataSource.getItemSafe(info.getSourcePosition());

        if (appFeedVM == null)
            return;

        Integer height = appFeedVM.getModel().getHeight();
        if (height != null && height > 0){
            recyclerView.setGonHeight(height);
        }
        List<BannerFourItem> itemVMs = appFeedVM.buildItemVMs(AppBannerFour.class, itemFactory);

        // A null or empty list returns before setList, so the row keeps the items from its
        // previous bind.
        if (CollectionUtils.isEmpty(itemVMs)) {
            return;
        }
        adapter.setList(itemVMs);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {

    }
}
