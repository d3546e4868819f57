/*
 * Wraps one SportFeed and exposes its items lazily, either cast to a requested class or cast and
 * then mapped into view models. Each form is cached after its first call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.viewmodel;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemType;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class SportFeedViewModel extends ValueHolder<SportFeed> {
    private static final String TAG = SportFeedViewModel.class.getSimpleName();

    private List itemList;

    public SportFeedViewModel(SportFeed model) {
        super(model);
    }

    @Override
    public int getSize() {
        // Returns the model's getType for the UNKNOWN ordinal rather than an item count.
        return getModel().getType(SportFeedItemType.UNKNOWN.ordinal());
    }

    /**
     * The list is built only once, so the class given on the first call decides its contents.
     * Later calls return that same list whatever class they pass. Items that fail the cast are
     * dropped, null items pass through as null, and a null item list gives an empty list.
     */
    public <T> List<T> getItems2(Class<T> clazz) {
        if (itemList == null) {
            List<SportFeedItem> list = getModel().getItems();
            itemList = new ArrayList<>();
            if (list != null) {
                for (SportFeedItem item : list) {
                    try {
                        itemList.add(clazz.cast(item));
                    } catch (Throwable ignore) {
                    }
                }
            }
        }

        return itemList;
    }

    private List itemVMList;

    /**
     * Cached separately from getItems2 under the same first-call rule. An item is skipped when
     * either the cast or casting throws, so if two of five items fail, three view models remain.
     */
    public <T, V> List<V> getItemVMs(Class<T> clazz, Function<T, V> casting) {
        if (itemVMList == null) {
            List<SportFeedItem> list = getModel().getItems();
            itemVMList = new ArrayList<>();
            if (list != null) {
                for (SportFeedItem item : list) {
                    try {
                        itemVMList.add(casting.apply(clazz.cast(item)));
                    } catch (Throwable ignore) {
                    }
                }
            }
        }

        return itemVMList;
    }
}
