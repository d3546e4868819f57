/*
 * Lays out one horizontal row in which subject, match and rank cards share a single inner list.
 * The constructor inflates the single-row layout and sets up a BaseGridAdapter that uses each
 * item's getSize value as its view type. Five SportFeedItemInnerType keys are each registered to a
 * factory, and every factory receives this same adapter. On bind the row takes its
 * SportFeedViewModel from the shared SportAdapter, wraps each SportFeedItemWithInnerType as a
 * SportFeedWrapper and replaces the inner adapter's list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.SportAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.wrapper.SportFeedWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.match.SportMatchFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.rank.SportRankFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.subject.SportSubjectFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.viewmodel.SportFeedViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

/**
 * 体育频道的信息流
 */
public class FeedRowHolder extends b {
    /**
     * Outer adapter holding the view model of every row, queried by this row's source position on
     * each bind.
     */
    private SportAdapter dataSource;
    private BaseSecondaryRowRecyclerView recyclerView;
    /**
     * Holds the mixed card list for the inner recycler and is passed to every sub-adapter factory
     * below.
     */
    private BaseGridAdapter<SportFeedWrapper> adapter;

    public FeedRowHolder(ViewGroup parent,
                         SportAdapter dataSource,
                         BackKeyListener itemListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(376);

        this.dataSource = dataSource;
        recyclerView.setFocusScrollStrategy(1);
        // The wrapper is kept as a SeizeAdapter and only receives the grid adapter below, after
        // all view types are registered and the grid adapter is attached to the recycler view.
        com.wangjie.seizerecyclerview.SeizeAdapter seizeAdapter = new ScrollAwareAdapter();
        this.adapter = new BaseGridAdapter<>();
        // The value of getSize is the view type, so it is matched against the
        // SportFeedItemInnerType keys registered below to pick a factory.
        adapter.setItemTypeGetter(item -> {
            return item.getSize();
        });
        adapter.addSubAdapter(SportFeedItemInnerType.TYPE_SUBJECT.getType(),
                new SportSubjectFactory(parent.getContext(), adapter));
        // Rank, shot rank and assist rank all use SportRankFactory, each through its own factory
        // instance.
        adapter.addSubAdapter(SportFeedItemInnerType.TYPE_RANK.getType(),
                new SportRankFactory(parent.getContext(), adapter));
        adapter.addSubAdapter(SportFeedItemInnerType.TYPE_MATCH.getType(),
                new SportMatchFactory(parent.getContext(), adapter));
        adapter.addSubAdapter(SportFeedItemInnerType.TYPE_RANK_SHOT.getType(),
                new SportRankFactory(parent.getContext(), adapter));
        adapter.addSubAdapter(SportFeedItemInnerType.TYPE_RANK_ASSIST.getType(),
                new SportRankFactory(parent.getContext(), adapter));
        adapter.attachRecyclerView(recyclerView);
        seizeAdapter.n(adapter);
        recyclerView.setAdapter(seizeAdapter);
        // The back key listener given to the factory reaches the inner list only through this
        // BackKeyDelegate.
        recyclerView.setHandler(new BackKeyDelegate(itemListener));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition itemPosition) {
        SportFeedViewModel itemSafe = dataSource.getItemAt(itemPosition.getSourcePosition());
        // A null view model or an empty item list ends the bind and leaves the inner adapter's
        // previous list in place.
        if (itemSafe == null) {
            return;
        }
        // The lambda builds a new SportFeedWrapper from each item it is given, on every bind.
        List<SportFeedWrapper> itemVMs = itemSafe.getItemVMs(SportFeedItemWithInnerType.class,
                type -> new SportFeedWrapper(type));
        if (CollectionUtils.isEmpty(itemVMs)) {
            return;
        }
        // The whole list is replaced at once, so notifyDataSetChanged is called to refresh all
        // cards rather than single positions.
        adapter.setList(itemVMs);
        adapter.notifyDataSetChanged();
    }

    /**
     * All binding happens in onBindViewHolder, so the delayed pass has nothing to do for this row.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition itemPosition) {

    }
}
