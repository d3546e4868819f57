/*
 * Shows one horizontal row of food tiles inside the video page's outer list. The constructor
 * inflates a single-row layout and sets up an inner BaseGridAdapter of FoodItem values. That
 * adapter has one sub-adapter, FoodItemAdapter, and is wrapped in a ScrollAwareAdapter. On bind,
 * the row's VideoFeedVM is read from the outer list by source position, its RoomFood entries
 * become FoodItem values, and that list is handed to the inner adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.food.row;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.RoomFood;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.food.data.FoodItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.food.item.FoodItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Function;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class FoodRowHolder extends b {

    private BaseSecondaryRowRecyclerView recyclerView;
    private ChildVideoRowListAdapter dataSource;

    private BaseGridAdapter<FoodItem> adapter;

    /**
     * Turns each RoomFood into a FoodItem when the view model builds the row's item list.
     */
    private Function<RoomFood, FoodItem> itemFactory = FoodItem::new;

    public FoodRowHolder(ViewGroup parent, ChildVideoRowListAdapter dataSource, BackKeyListener backKeyListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));

        this.dataSource = dataSource;

        //初始化Grid容器
        initGridRecyclerView(backKeyListener);
    }

    private void initGridRecyclerView(BackKeyListener backKeyListener) {
        //初始化布局与设置
        recyclerView = (BaseSecondaryRowRecyclerView) itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(362);
        // Back-key events on the inner list are passed to the listener supplied by the row
        // adapter.
        recyclerView.setHandler(new BackKeyDelegate(backKeyListener));

        //初始化Adapter
        adapter = new BaseGridAdapter<FoodItem>();
        adapter.attachRecyclerView(recyclerView);
        // Every position returns the same type key, so all cells go to the single FoodItemAdapter
        // registered under that key.
        adapter.setItemTypeGetter(position -> -214340);
        adapter.addSubAdapter(-214340, new FoodItemAdapter(itemView.getContext(), adapter));

        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        scrollAwareAdapter.setHolderTracking(true);
        recyclerView.setAdapter(scrollAwareAdapter);
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder holder, SeizePosition iPayloadsUnion) {
        VideoFeedVM vm = dataSource.getItemSafe(iPayloadsUnion.getSourcePosition());
        if (vm == null) {
            return;
        }

        List<FoodItem> itemVMs = vm.getItemVMs(RoomFood.class, itemFactory);
        // A missing view model or an empty list returns before setList, so the inner adapter keeps
        // whatever list it held from an earlier bind.
        if (CollectionUtils.isEmpty(itemVMs)) {
            return;
        }

        adapter.setList(itemVMs);
        adapter.notifyDataSetChanged();
    }

    /**
     * Nothing is deferred here; this row is fully bound in onBindViewHolder.
     */
    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder holder, SeizePosition iPayloadsUnion) {

    }

}
