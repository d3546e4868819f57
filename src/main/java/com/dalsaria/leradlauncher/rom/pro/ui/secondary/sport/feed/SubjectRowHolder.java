/*
 * Lays out one horizontal row of subject cards, all built by a single SportSubjectFactory under
 * one view type. The constructor inflates the single-row layout, sets up a BaseGridAdapter wrapped
 * by ScrollAwareAdapter and routes back keys through a BackKeyDelegate. On each bind the row looks
 * up its SportFeedViewModel in the shared SportAdapter by source position. It wraps each
 * SportSubjectItem as a SportFeedWrapper through itemCreator and replaces the inner adapter's
 * list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportSubjectItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.SportAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.wrapper.SportFeedWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.subject.SportSubjectFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.viewmodel.SportFeedViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Function;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

/**
 * 专题
 */
public class SubjectRowHolder extends b {
    /**
     * Built once per holder and reused on every bind to wrap each SportSubjectItem as a
     * SportFeedWrapper.
     */
    private Function<SportSubjectItem, SportFeedWrapper> itemCreator = SportFeedWrapper::new;
    /**
     * Outer adapter holding the view model of every row, queried by this row's source position on
     * each bind.
     */
    private SportAdapter dataSource;
    private BaseSecondaryRowRecyclerView recyclerView;
    /**
     * Holds the subject list for the inner recycler and is also passed to SportSubjectFactory.
     */
    private BaseGridAdapter<SportFeedWrapper> adapter;

    public SubjectRowHolder(ViewGroup parent,
                            SportAdapter dataSource,
                            BackKeyListener itemListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.dataSource = dataSource;
        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(376);
        recyclerView.setFocusScrollStrategy(1);

        adapter = new BaseGridAdapter<>();
        // every item in this row shares one view type
        adapter.setItemTypeGetter(item -> -214340);
        // The key matches the value the type getter above returns, so SportSubjectFactory creates
        // every card and receives this adapter as well.
        adapter.addSubAdapter(-214340, new SportSubjectFactory(itemView.getContext(), adapter));
        adapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(ScrollAwareAdapter.create(adapter));
        // The back key listener given to the factory reaches the inner list only through this
        // BackKeyDelegate.
        recyclerView.setHandler(new BackKeyDelegate(itemListener));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition itemPosition) {
        SportFeedViewModel itemSafe = dataSource.getItemSafe(itemPosition.getSourcePosition());
        // A missing view model or an empty item list ends the bind early, and the inner adapter
        // keeps the list from its last successful bind.
        if (itemSafe == null) {
            return;
        }
        List<SportFeedWrapper> itemVMs = itemSafe.getItemVMs(SportSubjectItem.class, itemCreator);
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
