/*
 * Wraps an app-detail feed model and exposes its item list as typed lists that are built on first
 * request and then cached. getItems casts each feed item to the requested class. getViewModels
 * casts each item and then maps it through a function. Any item whose cast or mapping throws is
 * dropped without notice. Each cache is filled by whichever call comes first, and later calls
 * return that cached list whatever class or function they pass.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailItemType;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class DetailFeedViewModel extends ValueHolder<AppDetailFeed> {
    private static final String TAG = DetailFeedViewModel.class.getSimpleName();
    public DetailFeedViewModel(AppDetailFeed model) {
        super(model);
    }

    @Override
    public int getSize() {
        // The size comes from the model's getType lookup keyed by the UNKNOWN constant's ordinal,
        // not from the length of the item list.
        return getModel().getType(AppDetailItemType.UNKNOWN.ordinal());
    }


    private List itemList;

    public <T> List<T> getItems(Class<T> itemClz) {
        // The cache is filled only once; if the model's list is null, an empty list is cached, so
        // this method never returns null.
        if (itemList == null) {
            List<AppDetailFeedItem> items = getModel().getItemList();
            itemList = new ArrayList();
            if (items != null) {
                for (AppDetailFeedItem i : items) {
                    // An item that is not an instance of itemClz throws ClassCastException and is
                    // skipped, so the result can be shorter than the feed; a null item casts to
                    // null and is kept.
                    try {
                        itemList.add(itemClz.cast(i));
                    } catch (Throwable e) {
                    }

                }
            }

        }
        return itemList;
    }

    private List itemVMList;

    public <T, V> List<V> getViewModels(Class<T> itemClz, Function<T, V> vfunc) {
        if (itemVMList == null) {
            List<AppDetailFeedItem> items = getModel().getItemList();
            itemVMList = new ArrayList();
            if (items != null) {
                for (AppDetailFeedItem i : items) {
                    // A throw from either the cast or vfunc drops only that item; the loop carries
                    // on with the rest.
                    try {
                        itemVMList.add(vfunc.apply(itemClz.cast(i)));
                    } catch (Throwable e) {
                    }
                }
            }
        }
        return itemVMList;
    }


}
