/*
 * Shows one horizontal row of recommended videos inside the video page's outer list. The
 * constructor inflates the single-row layout and sets up an inner BaseGridAdapter of
 * VideoRecommendItem values, whose cells come from VideoRecommendHolderFactory, wrapped in a
 * ScrollAwareAdapter. On bind, the row's VideoFeedVM is read from the outer list by source
 * position, and its VideoRecommendSix entries become the inner adapter's list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoRecommendSix;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.data.VideoRecommendItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.holder.VideoRecommendHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class RecommendRowHolder extends b {

    private BaseSecondaryRowRecyclerView recyclerView;
    private ChildVideoRowListAdapter dataSource;

    private BaseGridAdapter<VideoRecommendItem> adapter;

    public RecommendRowHolder(ViewGroup parent, ChildVideoRowListAdapter dataSource, BackKeyListener backKeyListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));

        this.dataSource = dataSource;

        //初始化Grid容器
        initGridRecyclerView(backKeyListener);
    }

    private void initGridRecyclerView(BackKeyListener backKeyListener) {
        //初始化布局与设置
        recyclerView = (BaseSecondaryRowRecyclerView) itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setFocusScrollStrategy(1);
        recyclerView.setGonHeight(410);

        //初始化Adapter
        adapter = new BaseGridAdapter<>();
        // One fixed type key for every position sends all cells to the factory registered under
        // that same key on the next line.
        adapter.setItemTypeGetter(position -> -214340);
        adapter.addSubAdapter(-214340, new VideoRecommendHolderFactory(itemView.getContext(), adapter));

        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        scrollAwareAdapter.setHolderTracking(true);
        recyclerView.setAdapter(scrollAwareAdapter);

        adapter.attachRecyclerView(recyclerView);

        // Back-key events on the inner list go to the listener supplied by RecommendRowAdapter.
        recyclerView.setHandler(new BackKeyDelegate(backKeyListener));
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder holder, SeizePosition iPayloadsUnion) {
        VideoFeedVM vm = dataSource.getItemSafe(iPayloadsUnion.getSourcePosition());
        if (vm == null) {
            return;
        }

        // Each VideoRecommendSix entry of the view model is wrapped as a VideoRecommendItem
        // through that class's constructor.
        List<VideoRecommendItem> itemVMs = vm.getItemVMs(VideoRecommendSix.class, VideoRecommendItem::new);
        // A missing view model or an empty list ends the bind early, leaving the inner adapter
        // with the list from any earlier bind.
        if (CollectionUtils.isEmpty(itemVMs)) {
            return;
        }

        adapter.setList(itemVMs);
        adapter.notifyDataSetChanged();
    }

    /**
     * Left empty; this row is fully bound in onBindViewHolder.
     */
    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder holder, SeizePosition iPayloadsUnion) {

    }
}
