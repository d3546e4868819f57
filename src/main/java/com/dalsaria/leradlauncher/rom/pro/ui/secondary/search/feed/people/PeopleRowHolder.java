/*
 * Binds one search result position to a DirectorRowLayout of people. onBindViewHolder fetches that
 * position's SearchFeedVM from the SearchResultAdapter and turns its SearchFeedPeople entries into
 * PeopleItem wrappers. It then gives them, with the SearchSession, to the layout. The last list
 * bound is kept so that repeated binds with the same list are skipped.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.people;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedPeople;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchResultAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.people.item.PeopleItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.DirectorRowLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.SearchResultList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFeedVM;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.List;

public class PeopleRowHolder extends b {
    /**
     * Last list returned by buildItemVMList, compared by reference and not by content.
     */
    private List<PeopleItem> peopleList;
    private SearchResultAdapter presenter;
    private final SearchResultList.SearchSession callback;

    public PeopleRowHolder(ViewGroup parent, SearchResultAdapter presenter, SearchResultList.SearchSession callback) {
        super(new DirectorRowLayout(parent.getContext()));
        this.presenter = presenter;
        this.callback = callback;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {
        SearchFeedVM searchFeedVM;
        searchFeedVM = presenter.getItemAt(info.getSourcePosition());
        if (searchFeedVM == null) {
            return;
        }
        List<PeopleItem> peopleItems = searchFeedVM.buildItemVMList(SearchFeedPeople.class, PeopleItem::new);
        // This is the same list instance as the previous bind, so the layout already shows it; an
        // equal but newly built list still repopulates.
        if (peopleList == peopleItems) {
            return;
        }
        peopleList = peopleItems;
        // The cache is updated before this check, so a later bind returning this same empty list
        // also stops at the reference check.
        if (CollectionUtils.isEmpty(peopleItems)) {
            return;
        }
        // itemView is the DirectorRowLayout built in the constructor, so this cast always holds.
        DirectorRowLayout layout = (DirectorRowLayout) itemView;
        layout.setSession(callback);
        layout.populate(peopleItems);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {
    }
}
