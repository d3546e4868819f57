/*
 * Renders one highlights row of the team list as a nested horizontal list. The constructor builds
 * an inner BaseGridAdapter of HighlightsItem with a single sub-adapter, wraps it in
 * ScrollAwareAdapter for the row, and routes back-key handling to the shared callback.
 * onBindViewHolder reads the outer view model by source position, wraps its SportTeamHighlights
 * entries as HighlightsItem, and replaces the inner list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.highlights;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamHighlights;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.SportTeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.highlights.item.HighlightsItemHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.highlights.HighlightsItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.feed.TeamFeedViewModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class HighlightsRowHolder extends b {
    private SportTeamAdapter teamAdapter;
    private BaseSecondaryRowRecyclerView rowRecyclerView;

    private BaseGridAdapter<HighlightsItem> highlightsAdapter;
    /**
     * Wraps each SportTeamHighlights entry in a HighlightsItem, and the same function is reused on
     * every bind.
     */
    private com.dalsaria.xfunc.function.Function<SportTeamHighlights, HighlightsItem> itemCreator = HighlightsItem::new;

    public HighlightsRowHolder(ViewGroup parent, SportTeamAdapter adapter, BackKeyListener itemCallback) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.teamAdapter = adapter;
        rowRecyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        // The row height and focus strategy are fixed values that BaseSecondaryRowRecyclerView
        // interprets.
        rowRecyclerView.setGonHeight(290);
        rowRecyclerView.setFocusScrollStrategy(1);

        highlightsAdapter = new BaseGridAdapter<>();
        // every highlight in the row uses the same view type
        highlightsAdapter.setItemTypeGetter(highlightsItem -> -214340);
        // This key must equal the value the type getter returns, or no sub-adapter would match the
        // items.
        highlightsAdapter.addSubAdapter(-214340, new HighlightsItemHolderFactory(itemView.getContext(), highlightsAdapter));
        highlightsAdapter.attachRecyclerView(rowRecyclerView);
        rowRecyclerView.setAdapter(ScrollAwareAdapter.create(highlightsAdapter));
        // A back-key press inside the row is delegated to the callback shared with the rest of the
        // page.
        rowRecyclerView.setHandler(new BackKeyDelegate(itemCallback));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition position) {
        // The source position indexes the outer SportTeamAdapter list, not the inner row.
        TeamFeedViewModel teamFeedViewModel = teamAdapter.getItemAt(position.getSourcePosition());
        if (teamFeedViewModel == null) {
            return;
        }
        List<HighlightsItem> items = teamFeedViewModel.mapItems(SportTeamHighlights.class, itemCreator);
        // With no highlights the method returns without touching the inner adapter, so the adapter
        // keeps the items it last held.
        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(items)) {
            return;
        }
        highlightsAdapter.setList(items);
        highlightsAdapter.notifyDataSetChanged();
    }

    /**
     * Nothing is deferred for the row itself, and the inner item holders load their posters in
     * their own delayed bind.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition position) {

    }

}
