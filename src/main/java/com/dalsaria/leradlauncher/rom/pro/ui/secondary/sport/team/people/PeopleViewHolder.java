/*
 * Row holder that shows a team's people as a horizontal list nested inside the team page. The
 * constructor builds a BaseGridAdapter with a single PeopleBinder sub-adapter and wires it to the
 * row's recycler view. Each bind reads the TeamFeedViewModel at the source position, maps its
 * SportTeamPeople entries to PeopleItem through peopleFactory, and replaces the inner adapter's
 * list. Back keys pressed inside the inner list reach the page's BackKeyListener through a
 * BackKeyDelegate.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.people;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamPeople;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.SportTeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.people.item.PeopleItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.people.row.PeopleBinder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.feed.TeamFeedViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Function;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class PeopleViewHolder extends b {

    /**
     * Factory passed to mapItems: each SportTeamPeople becomes a PeopleItem through its
     * constructor.
     */
    private Function<SportTeamPeople, PeopleItem> peopleFactory = PeopleItem::new;

    private SportTeamAdapter teamData;

    private BaseSecondaryRowRecyclerView recyclerView;

    /**
     * Inner adapter owned by this holder. It is reused across binds, and only its list is swapped.
     */
    private BaseGridAdapter<PeopleItem> peopleAdapter;

    public PeopleViewHolder(ViewGroup parent, SportTeamAdapter teamData, BackKeyListener pageListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.teamData = teamData;

        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(370);
        recyclerView.setFocusScrollStrategy(1);

        peopleAdapter = new BaseGridAdapter<>();
        // every people item uses the same view type
        peopleAdapter.setItemTypeGetter(t -> -214340);
        peopleAdapter.addSubAdapter(-214340, new PeopleBinder(itemView.getContext(), peopleAdapter));
        peopleAdapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(ScrollAwareAdapter.create(peopleAdapter));
        recyclerView.setHandler(new BackKeyDelegate(pageListener));
    }


    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder vh, SeizePosition value) {
        TeamFeedViewModel feed = teamData.getItemAt(value.getSourcePosition());
        if (feed == null) return;
        List<PeopleItem> items = feed.mapItems(SportTeamPeople.class, peopleFactory);
        // When the feed row is missing or has no people, the method returns before setList, so the
        // inner adapter keeps the list from its previous bind.
        if (CollectionUtils.isEmpty(items)) return;
        peopleAdapter.setList(items);
        peopleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder vh, SeizePosition value) {
    }

}
