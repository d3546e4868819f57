/*
 * Wraps a SportTeamFeed and exposes its items as lazily built lists: one of the items that cast to
 * a requested class, and one of objects produced by a mapper. Each list is filled on its first
 * request and that same list is returned on every later call. Row type, filtered items and mapped
 * items all come from the one held feed.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.feed;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamFeedItemType;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class TeamFeedViewModel extends ValueHolder<SportTeamFeed> {

    private static final String TAG = TeamFeedViewModel.class.getSimpleName();

    public TeamFeedViewModel(SportTeamFeed value) {
        super(value);
    }

    private List itemList;
    private List itemVMList;

    public int getViewType() {
        return getModel().getType(SportTeamFeedItemType.UNKNOWN.ordinal());
    }

    public <T> List<T> filterItems(Class<T> filterClass) {
        // Built once; the first call fixes the contents and later calls return the same list.
        if (itemList == null) {
            List<SportFeedItem> originalList = getModel().getItems();

            itemList = new ArrayList<T>();

            if (originalList != null) {
                for (final SportFeedItem original : originalList) {
                    try {
                        // Class.cast throws for items of another type and the catch drops them, so
                        // only matching items remain, in original order; e.g. items [title, info,
                        // title] filtered by the title class give two entries.
                        itemList.add(filterClass.cast(original));
                    } catch (Throwable throwable) {
                    }
                }
            }
        }

        return itemList;
    }

    public <T, V> List<V> mapItems(Class<T> filterClass, Function<T, V> mapper) {

        if (itemVMList == null) {
            List<SportFeedItem> originalList = getModel().getItems();

            itemVMList = new ArrayList<V>();

            if (originalList != null) {
                for (final SportFeedItem original : originalList) {
                    try {
                        // An item is dropped when either the cast or the mapper throws, so a
                        // failing mapper shortens the list instead of failing the bind.
                        itemVMList.add(mapper.apply(filterClass.cast(original)));
                    } catch (Throwable throwable) {
                    }
                }
            }
        }

        return itemVMList;
    }
}
