/*
 * Turns a HomeFeed into a leanback ListRow that keeps the feed, layout settings and lazily built
 * item lists. getTypedItems and convertItems each walk the feed's item list on their first call
 * and cache the result. Later calls return that cached list whatever class or function they pass.
 * getItemType caches the feed's converted type in the same way.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel;

import com.dalsaria.leanback.component.widget.ListRow;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class HomeFeedVM extends ListRow {
    private HomeFeed feed;
    private List typedItems;
    private List convertedItems;
    private HomeFeedItemType itemType;

    private int viewType = 1;
    private int spanCount = 2;

    public HomeFeedVM(HomeFeed feed, ObjectAdapter adapter) {
        super(adapter);
        this.feed = feed;
    }

    /**
     * The list is emptied in place rather than set to null, so a later convertItems returns this
     * empty list instead of rebuilding it.
     */
    public void clearConvertedItems() {
        if (convertedItems != null) {
            convertedItems.clear();
        }
    }

    public int getViewType() {
        return viewType;
    }

    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public <T> List<T> getTypedItems(Class<? extends HomeFeedItem> sourceItemClass) {
        // Items that fail the cast are dropped without notice; for example, a feed of 5 items
        // where 2 are not of sourceItemClass yields a 3-item list.
        if (typedItems == null) {
            List<? extends HomeFeedItem> itemList = feed.getItemList();
            typedItems = new ArrayList<>();
            if (itemList != null) {
                for (HomeFeedItem item : itemList) {
                    try {
                        typedItems.add(sourceItemClass.cast(item));
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        // The list goes back unchecked as List<T>, so T must match sourceItemClass or callers hit
        // a ClassCastException when reading elements.
        return typedItems;
    }

    public List getConvertedItems() {
        return convertedItems;
    }

    @SuppressWarnings({"unused", "unchecked"})
    public <T, V> List<V> convertItems(Class<T> sourceItemClass, Function<T, V> function) {
        // A null item list from the feed leaves an empty list, not null.
        if (convertedItems == null) {
            List<? extends HomeFeedItem> itemList = feed.getItemList();
            convertedItems = new ArrayList<>();
            if (itemList != null) {
                for (HomeFeedItem item : itemList) {
                    try {
                        // Any Throwable from the cast or the function drops that item, so the
                        // result may be shorter than the feed.
                        convertedItems.add(function.apply(sourceItemClass.cast(item)));
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        return convertedItems;
    }

    @SuppressWarnings("WeakerAccess")
    public HomeFeed getFeed() {
        return feed;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public HomeFeedItemType getItemType() {
        // A null result from convert is not cached, so it is recomputed on every call.
        if (itemType == null) {
            itemType = HomeFeedItemType.convert(getFeed().getType(-1));
        }
        return itemType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

}
