/*
 * Shows one row of people cards as a horizontal list inside a single outer list item. The
 * constructor inflates the row layout and sets up the inner list. It wires a BaseGridAdapter whose
 * only sub-adapter is a PeopleCardDelegate and wraps it in a ScrollAwareAdapter with holder
 * tracking. On bind, the holder finds its VideoFeedVM in the screen adapter by source position,
 * turns the VideoPeople entries into PeopleItems and replaces the inner list. The delayed bind
 * does nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.people;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoPeople;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.people.ui.PeopleCardDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.people.model.PeopleItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class PeopleRowHolder extends b {

    /**
     * Screen-level list adapter, read on every bind to find this row's view model.
     */
    private ChildVideoRowListAdapter screen;
    private BaseSecondaryRowRecyclerView recyclerView;
    /**
     * Inner adapter that owns the people list; it is replaced wholesale on each bind.
     */
    private BaseGridAdapter<PeopleItem> adapter;


    public PeopleRowHolder(ViewGroup parent, ChildVideoRowListAdapter screen, BackKeyListener backKeyListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.screen = screen;
        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setFocusScrollStrategy(1);
        recyclerView.setGonHeight(370);
        adapter = new BaseGridAdapter<>();
        // every item in this row uses the same view type
        adapter.setItemTypeGetter(itemVM -> -214340);
        // This key must equal the value returned by the type getter above; if the two differ, no
        // sub-adapter matches the items.
        adapter.addSubAdapter(-214340, new PeopleCardDelegate(itemView.getContext(), adapter));
        adapter.attachRecyclerView(recyclerView);
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        // Holder tracking is turned on here; the release row wraps its adapter without it.
        scrollAwareAdapter.setHolderTracking(true);
        recyclerView.setAdapter(scrollAwareAdapter);
        // Back-key presses inside the inner list are passed through a BackKeyDelegate to the
        // listener given by the row adapter.
        recyclerView.setHandler(new BackKeyDelegate(backKeyListener));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {
        VideoFeedVM vm = screen.getItemAt(info.getSourcePosition());
        // With no view model at this position, the method returns and the inner list keeps
        // whatever it showed before.
        if (null == vm) return;

        List<PeopleItem> peopleItemList = vm.getItemVMs(VideoPeople.class,PeopleItem::new);
        // An empty or missing people list also returns early without clearing, so a reused holder
        // still shows the previous row's people.
        if (CollectionUtils.isEmpty(peopleItemList)) return;
        adapter.setList(peopleItemList);
        adapter.notifyDataSetChanged();
    }




    /**
     * Deferred binding is a no-op; all data is set in onBindViewHolder.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {

    }
}
