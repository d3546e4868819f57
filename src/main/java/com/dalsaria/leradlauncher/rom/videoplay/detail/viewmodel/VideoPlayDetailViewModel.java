/*
 * Wraps a VideoPlayDetailFeed as a ValueHolder and derives two lazily built lists from the feed's
 * items, one cast to a class and one mapped through a function. Each list is built on its first
 * call and returned as is afterwards, even when a later call passes a different class or function.
 */
package com.dalsaria.leradlauncher.rom.videoplay.detail.viewmodel;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.EpisodeListType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailFeed;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayDetailViewModel extends ValueHolder<VideoPlayDetailFeed> {
    private static final String TAG = VideoPlayDetailViewModel.class.getSimpleName();
    private List itemList;
    private List itemVMList;

    public VideoPlayDetailViewModel(VideoPlayDetailFeed seriesDetailFeed) {
        super(seriesDetailFeed);
    }

    @Override
    public int getSize() {
        return getModel().getType(EpisodeListType.UNKNOWN.ordinal());
    }

    public <T> List<T> getItemsAs(Class<T> itemClass) {
        if (itemList == null) {
            List<MediaDetailFeedItem> feedItems = getModel().getItems();
            // Created before the null check, so a null item list gives an empty list that is then
            // cached.
            itemList = new ArrayList<>();
            if (feedItems != null) {
                for (MediaDetailFeedItem feedItem : feedItems) {
                    try {
                        // Items that are not instances of itemClass throw ClassCastException and
                        // are dropped without notice, so the list can be shorter than the feed.
                        T castItem = itemClass.cast(feedItem);
                        itemList.add(castItem);
                    } catch (Throwable throwable) {
                    }
                }
            }
        }
        return itemList;
    }

    public <T, V> List<V> getItemViewModels(Class<T> itemClass, Function<T, V> function) {
        if (itemVMList == null) {
            List<MediaDetailFeedItem> feedItems = getModel().getItems();
            itemVMList = new ArrayList<>();
            if (feedItems != null) {
                for (int i = 0; i < feedItems.size(); i++) {
                    MediaDetailFeedItem feedItem = feedItems.get(i);
                    try {
                        T castItem = itemClass.cast(feedItem);
                        // An exception from the function also drops only that item; the remaining
                        // items are still mapped, in feed order.
                        V applay = function.apply(castItem);
                        itemVMList.add(applay);
                    } catch (Throwable throwable) {
                    }
                }
            }
        }
        return itemVMList;
    }

}
