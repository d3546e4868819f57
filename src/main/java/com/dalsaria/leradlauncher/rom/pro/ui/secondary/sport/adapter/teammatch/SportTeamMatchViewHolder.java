/*
 * Shows one feed row as a horizontal list of team matches and opens it on the selected match. The
 * constructor inflates the single-row layout, sizes and pads the inner recycler view and connects
 * a BaseGridAdapter with SeasonMatchFactory as its one sub-adapter. It also installs a back-key
 * handler on that list. onBindViewHolder fetches the row's SportFeedViewModel from the shared
 * SportAdapter and wraps its SportTeamMatch entries in TeamMatchItem. It then chooses the starting
 * index before loading the list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.teammatch;

import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportTeamMatch;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.SportAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.match.view.SeasonMatchFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.match.model.TeamMatchItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.viewmodel.SportFeedViewModel;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Function;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class SportTeamMatchViewHolder extends b implements BaseGridView.OnKeyInterceptListener {
    private BaseSecondaryRowRecyclerView recyclerView;
    private SportAdapter dataSource;
    private BaseGridAdapter<TeamMatchItem> adapter;
    /**
     * Passed to getItemVMs so that each SportTeamMatch model is wrapped in a TeamMatchItem.
     */
    private Function<SportTeamMatch, TeamMatchItem> itemFactory = TeamMatchItem::new;

    public SportTeamMatchViewHolder(ViewGroup parent, SportAdapter dataSource, BackKeyListener backKeyListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.dataSource = dataSource;
        recyclerView = (BaseSecondaryRowRecyclerView) itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(300);
        // The list gets 100 of right space and 80 of left space. The left margin of -80 set below
        // equals that left space and offsets it at the row's left edge.
        recyclerView.setRightSpace(100);
        recyclerView.setLeftSpace(80);
        recyclerView.setGonMarginLeft(-80);
        adapter = new BaseGridAdapter<>();
        // Every position reports type -214340. This must match the key SeasonMatchFactory is
        // registered under on the next line, otherwise no sub-adapter serves the items.
        adapter.setItemTypeGetter(position -> -214340);
        adapter.addSubAdapter(-214340, new SeasonMatchFactory(itemView.getContext(), adapter));
        adapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(ScrollAwareAdapter.create(adapter));
        // Back-key events inside the row go to the listener supplied by SportTeamMatchAdapter.
        recyclerView.setHandler(new BackKeyDelegate(backKeyListener));
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder viewHolder, SeizePosition positionInfo) {
        Log.d("SportTeamMatchViewHolde", "onInstantBindViewHolder");
        SportFeedViewModel viewModel = dataSource.getItemAt(positionInfo.getSourcePosition());
        // With no view model or an empty list the method returns early. The inner adapter then
        // keeps its earlier list and selection.
        if (viewModel == null) {
            return;
        }
        List<TeamMatchItem> itemVMs = viewModel.getItemVMs(SportTeamMatch.class, itemFactory);
        if (CollectionUtils.isEmpty(itemVMs)) {
            return;
        }
        // Start on the first match flagged as selected, otherwise on the first one
        int index = 0;
        for (TeamMatchItem teamMatchItem : itemVMs) {
            // A match is the starting one when getSelected(0) returns 1, and the loop stops at the
            // first such match. For example, flags 0, 1, 1 give index 1. If no match is flagged,
            // index stays 0.
            if (teamMatchItem.getModel().getSelected(0) == 1) {
                index = itemVMs.indexOf(teamMatchItem);
                break;
            }
        }
        // The starting position is set on the recycler view before the new list is loaded and the
        // data change is announced.
        recyclerView.setSelectedPosition(index);
        adapter.setList(itemVMs);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder viewHolder, SeizePosition positionInfo) {

    }

    @Override
    public boolean onInterceptKeyEvent(KeyEvent event) {
        return false;
    }
}
