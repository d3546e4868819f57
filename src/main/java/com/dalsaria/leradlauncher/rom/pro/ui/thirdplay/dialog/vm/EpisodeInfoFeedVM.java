/*
 * Wraps a VideoPlayDetailFeed and exposes its items as lists built on first use. filterItems casts
 * each raw item to a requested class, and mapItems casts each item and then maps it through a
 * function. Each list is built once and cached in its own field, so later calls return that same
 * list whatever class or mapper they pass. Items that fail the cast or the mapper are dropped
 * without error.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.EpisodeListType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailFeed;
import com.dalsaria.xfunc.function.Function;

import java.util.List;

public class EpisodeInfoFeedVM extends VM<VideoPlayDetailFeed> {
    private static final String TAG = EpisodeInfoFeedVM.class.getSimpleName();

    /**
     * Cache for mapItems; it stays null until the first call.
     */
    private List itemVMList;

    /**
     * Cache for filterItems, kept separate from the mapItems cache.
     */
    private java.util.List itemList;

    public EpisodeInfoFeedVM(@NonNull VideoPlayDetailFeed videoPlayDetailFeed) {
        super(videoPlayDetailFeed);
    }

    public <T> List<T> filterItems(Class<T> tClazz) {
        // The list is built only on the first call. A null items list from the model still
        // produces an empty list, which is cached.
        if (itemList == null) {
            List<MediaDetailFeedItem> items = getModel().getItems();
            itemList = new java.util.ArrayList();
            if (items != null) {
                for (MediaDetailFeedItem item : items) {
                    try {
                        // Class.cast throws for an item of another type, and the catch skips that
                        // item. For example, three items of which one has a different class yield
                        // a list of two.
                        itemList.add(tClazz.cast(item));
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        return itemList;
    }


    @Override
    public int getViewType() {
        // The UNKNOWN ordinal is passed to the model's getType together with the request for the
        // feed type.
        return getModel().getType(EpisodeListType.UNKNOWN.ordinal());
    }

    public <T, V> List<V> mapItems(Class<T> tClazz, @NonNull Function<T, V> itemMapper) {
        if (itemVMList == null) {
            List<MediaDetailFeedItem> items = getModel().getItems();
            itemVMList = new java.util.ArrayList();
            if (items != null) {
                for (MediaDetailFeedItem item : items) {
                    try {
                        // The mapper runs only on items that pass the cast. An exception from
                        // either step drops that one item, and the loop continues with the next.
                        itemVMList.add(itemMapper.apply(tClazz.cast(item)));
                    } catch (Throwable ignored) {
                    }

                }
            }
        }
        return itemVMList;
    }

}
