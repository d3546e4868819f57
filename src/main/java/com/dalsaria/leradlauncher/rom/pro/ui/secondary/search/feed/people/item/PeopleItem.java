/*
 * Wraps a single SearchFeedPeople model for PeopleRowHolder's row, adding an isAll flag that
 * starts false and changes only through setAll.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.people.item;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedPeople;

public class PeopleItem extends ValueHolder<SearchFeedPeople> {
    private boolean isAll;

    public PeopleItem(SearchFeedPeople searchFeedPeople) {
        super(searchFeedPeople);
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }
}
