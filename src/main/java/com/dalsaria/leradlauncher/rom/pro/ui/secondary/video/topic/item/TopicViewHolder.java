/*
 * Shows one feed row as a horizontal list of topic cells. The constructor inflates the row layout
 * and builds an inner BaseGridAdapter whose TopicCellAdapter reads from that same adapter. It
 * wraps that adapter in a ScrollAwareAdapter for the recycler view and routes back keys to the
 * given listener. Each onBindViewHolder replaces the inner list with the TopicTagVM items of the
 * row at the bound position and refreshes it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.topic.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoRecommendTopic;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.topic.cell.TopicCellAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.topic.TopicTagVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class TopicViewHolder extends b {
    private BaseSecondaryRowRecyclerView recyclerView;
    private ChildVideoRowListAdapter dataSource;
    /**
     * Holds the list the topic cells read from; each bind replaces this list instead of appending
     * to it.
     */
    private BaseGridAdapter<TopicTagVM> topicAdapter;

    public TopicViewHolder(ViewGroup root, ChildVideoRowListAdapter dataSource, BackKeyListener backKeyListener) {
        super(LayoutInflater.from(root.getContext()).inflate(R.layout.item_single_hor_recycler_view, root, false));

        this.dataSource = dataSource;
        this.recyclerView = (BaseSecondaryRowRecyclerView) itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        this.recyclerView.setFocusScrollStrategy(1);
        this.recyclerView.setGonHeight(362);
        this.topicAdapter = new BaseGridAdapter<>();
        // every topic cell uses the same single view type
        this.topicAdapter.setItemTypeGetter(item -> -214340);
        // The same constant serves as the type getter's result and as this sub-adapter's key,
        // which pairs every topic item with TopicCellAdapter.
        this.topicAdapter.addSubAdapter(-214340, new TopicCellAdapter(itemView.getContext(), topicAdapter));

        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(topicAdapter);
        scrollAwareAdapter.setHolderTracking(true);
        this.recyclerView.setAdapter(scrollAwareAdapter);
        this.topicAdapter.attachRecyclerView(recyclerView);

        recyclerView.setHandler(new BackKeyDelegate(backKeyListener));
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {
        VideoFeedVM data = dataSource.getItemSafe(info.getSourcePosition());
        if (data == null) {
            return;
        }
        // Builds a TopicTagVM for each VideoRecommendTopic item of the row, using the TopicTagVM
        // constructor as the factory.
        List<TopicTagVM> topicList = data.getItemVMs(VideoRecommendTopic.class, TopicTagVM::new);
        // An empty or null list clears the inner list and returns here.
        if (CollectionUtils.isEmpty(topicList)) {
            topicAdapter.setList(new ArrayList<>());
            topicAdapter.notifyDataSetChanged();
            return;
        }
        // Both branches call notifyDataSetChanged right after setList. The holder is reused across
        // rows, so the inner list must drop the cells of the previous row.
        topicAdapter.setList(topicList);
        topicAdapter.notifyDataSetChanged();
    }

    /**
     * Nothing is deferred here; the inner cells do their own delayed binding.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {
    }
}
