/*
 * Shows one feed row as a horizontal list of recommended topics. The constructor inflates the
 * single-row layout, sets a fixed default height, and builds a BaseGridAdapter with one
 * sub-adapter, AppRecommendAdapter, which handles every item. That grid adapter is wrapped in a
 * ScrollAwareAdapter with holder tracking, and the wrapper is what the row view displays. On bind,
 * the holder fetches the row's AppFeedVM from the shared section by source position and turns its
 * AppRecommendTopic entries into AppRecommendTopicVM items for the grid adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.topic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendTopic;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.holder.AppRecommendAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendTopicVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class TopicViewHolder extends b {

    private RecommendSixSection dataSource;
    private BaseSecondaryRowRecyclerView rowView;
    private BaseGridAdapter<AppRecommendTopicVM> rowAdapter;

    public TopicViewHolder(ViewGroup parent, RecommendSixSection dataSource, BackKeyListener eventHandler) {

        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));

        this.dataSource = dataSource;
        this.rowView = (BaseSecondaryRowRecyclerView) itemView.findViewById(R.id.item_single_hor_recycler_view_rv);

        this.rowView.setFocusScrollStrategy(1);

        // Unlike the banner row, this height is never changed from the bound model.
        this.rowView.setGonHeight(362);

        this.rowAdapter = new BaseGridAdapter<>();
        // every item in the row uses the same view type
        this.rowAdapter.setItemTypeGetter(it -> -214340);
        // Registered under the same key the type getter returns, so AppRecommendAdapter handles
        // every topic item.
        this.rowAdapter.addSubAdapter(-214340, new AppRecommendAdapter(itemView.getContext(), this.rowAdapter));

        ScrollAwareAdapter tracker = ScrollAwareAdapter.create(this.rowAdapter);
        tracker.setHolderTracking(true);

        // The row view shows the tracking wrapper, while the grid adapter underneath receives the
        // list in onBindViewHolder.
        this.rowView.setAdapter(tracker);
        this.rowAdapter.attachRecyclerView(rowView);

        // Back-key events from the row go to the listener passed in by TopicListAdapter.
        this.rowView.setHandler(new BackKeyDelegate(eventHandler));
    }


    @Override
    public void onBindViewHolder(BaseViewHolder t, SeizePosition instruction) {
        AppFeedVM vm = this.dataSource.getItemAt(instruction.getSourcePosition());

        if (vm == null) return;

        List<AppRecommendTopicVM> items = vm.buildItemVMs(
                AppRecommendTopic.class, AppRecommendTopicVM::new);
        // A missing or empty topic list returns early and leaves the grid adapter's current list
        // unchanged.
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
