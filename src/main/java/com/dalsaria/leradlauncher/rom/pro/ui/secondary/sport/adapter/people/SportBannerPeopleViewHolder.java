/*
 * Shows one feed row as a horizontal list of people cards. The constructor inflates the single-row
 * layout and connects a BaseGridAdapter to the inner recycler view, with BannerPeopleListAdapter
 * as its one sub-adapter. It also installs a back-key handler on that list. onBindViewHolder finds
 * the row's SportFeedViewModel in the shared SportAdapter by source position. It then turns the
 * model's SportBannerPeople entries into BannerPeopleItem view models through itemFactory and
 * loads them into the inner adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.people;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerPeople;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.SportAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.people.item.BannerPeopleListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.people.vm.BannerPeopleItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.viewmodel.SportFeedViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Function;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class SportBannerPeopleViewHolder extends b {

    private BaseSecondaryRowRecyclerView recyclerView;
    private SportAdapter dataSource;
    private BaseGridAdapter<BannerPeopleItem> adapter;
    /**
     * Passed to getItemVMs so that each SportBannerPeople model is wrapped in a BannerPeopleItem.
     */
    private Function<SportBannerPeople, BannerPeopleItem> itemFactory = BannerPeopleItem::new;

    public SportBannerPeopleViewHolder(ViewGroup parent, SportAdapter dataSource, BackKeyListener backKeyListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.dataSource = dataSource;
        recyclerView = (BaseSecondaryRowRecyclerView) itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        // The inner list's height is fixed at 370 here, which sets the height of the whole row.
        recyclerView.setGonHeight(370);
        recyclerView.setFocusScrollStrategy(1);
        adapter = new BaseGridAdapter<>();
        // Every position reports the same type, -214340. All cards therefore go to the one
        // sub-adapter registered under that key on the next line, so the two values must stay
        // equal.
        adapter.setItemTypeGetter(position -> -214340);
        adapter.addSubAdapter(-214340, new BannerPeopleListAdapter(itemView.getContext(), adapter));
        adapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(ScrollAwareAdapter.create(adapter));
        // Back-key events inside the row go to the listener supplied by SportBannerPeopleAdapter.
        recyclerView.setHandler(new BackKeyDelegate(backKeyListener));
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder viewHolder, SeizePosition positionInfo) {
        SportFeedViewModel viewModel = dataSource.getItemAt(positionInfo.getSourcePosition());
        // With no view model or an empty list the method returns early, so the inner adapter keeps
        // whatever list it held before.
        if (viewModel == null) {
            return;
        }
        List<BannerPeopleItem> itemVMs = viewModel.getItemVMs(SportBannerPeople.class, itemFactory);
        if (CollectionUtils.isEmpty(itemVMs)) {
            return;
        }
        // The list is replaced first and then the recycler view is told that all of its data
        // changed, so every visible card is bound again from the new list.
        adapter.setList(itemVMs);
        adapter.notifyDataSetChanged();
    }

    /**
     * Intentionally empty; the list is filled in onBindViewHolder.
     */
    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder viewHolder, SeizePosition positionInfo) {
    }
}
