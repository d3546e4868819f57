/*
 * Shows one feed row as a horizontal, scrolling list of banners. The constructor inflates the
 * single-row layout and builds a BaseGridAdapter with one sub-adapter, BannerThreeSectionAdapter,
 * which renders every item. It wraps that grid adapter in a ScrollAwareAdapter with holder
 * tracking and installs the wrapper on the row view. On bind, the holder fetches the row's
 * AppFeedVM from the shared RecommendSixSection by source position and lets a positive model
 * height override the default. It then converts the row's AppBannerThree entries to
 * BannerThreeData and pushes them into the grid adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.three;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerThree;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.three.data.BannerThreeData;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.three.section.BannerThreeSectionAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Function;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class BannerThreeViewHolder extends b {

    /**
     * Factory handed to buildItemVMs; it wraps each AppBannerThree model in a BannerThreeData.
     */
    private Function<AppBannerThree, BannerThreeData> itemFactory = BannerThreeData::new;

    private RecommendSixSection dataSource;
    private BaseSecondaryRowRecyclerView rowView;
    private BaseGridAdapter<BannerThreeData> rowAdapter;

    BannerThreeViewHolder(BackKeyListener handler, ViewGroup parent,
                          RecommendSixSection dataSource) {

        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));

        this.dataSource = dataSource;
        this.rowView = (BaseSecondaryRowRecyclerView) itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        // Default row height, kept until a bound model supplies a positive height of its own.
        this.rowView.setGonHeight(376);
        this.rowView.setFocusScrollStrategy(1);

        this.rowAdapter = new BaseGridAdapter<>();
        this.rowAdapter.attachRecyclerView(rowView);
        // every item in the row uses the same view type
        this.rowAdapter.setItemTypeGetter(it -> -214340);
        // Registered under the same key the type getter returns, so this sub-adapter handles every
        // item in the row.
        this.rowAdapter.addSubAdapter(-214340,
                new BannerThreeSectionAdapter(itemView.getContext(), this.rowAdapter));

        ScrollAwareAdapter tracker = ScrollAwareAdapter.create(rowAdapter);
        tracker.setHolderTracking(true);

        this.rowAdapter.attachRecyclerView(rowView);
        // The row view gets the tracking wrapper, while the grid adapter underneath still owns the
        // list set in onBindViewHolder.
        this.rowView.setAdapter(tracker);

        // Back-key events from the row go to the listener passed in by BannerThreeListAdapter.
        this.rowView.setHandler(new BackKeyDelegate(handler));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder t, SeizePosition instruction) {
        AppFeedVM vm = dataSource.getItemAt(instruction.getSourcePosition());

        if (vm == null) return;

        // The height is a nullable Integer, so null or 0 leaves the view at the height it last
        // had, while a value of 420 sets 420. For a recycled holder, that last height can come
        // from an earlier row.
        Integer itemHeight = vm.getModel().getHeight();
        if (itemHeight != null && itemHeight > 0)
            rowView.setGonHeight(itemHeight);

        List<BannerThreeData> items = vm.buildItemVMs(AppBannerThree.class, itemFactory);
        // A missing or empty item list returns before setList, so the grid adapter's current list
        // is left unchanged.
        if (CollectionUtils.isEmpty(items)) return;

        this.rowAdapter.setList(items);
        this.rowAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing here; all binding happens in onBindViewHolder.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder t, SeizePosition instruction) {
    }
}
