/*
 * Wraps a video feed model and turns its raw items into typed lists on demand, stamping each item
 * with the feed's vodid first. getItems and getItemVMs each build their list once and cache it in
 * a field, so the class and creator given on the first call decide the contents seen by every
 * later call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoItem;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class VideoFeedVM extends ValueHolder<VideoFeed>{

    private static final String TAG = VideoFeedVM.class.getSimpleName();
    private List itemList;
    private List itemVMList;

    public VideoFeedVM(VideoFeed model) {
        super(model);
    }

    /**
     * The size comes from the model's getType, given the ordinal of VideoFeedItemType.UNKNOWN, not
     * from the number of feed items.
     */
    @Override
    public int getSize() {
        return getModel().getType(VideoFeedItemType.UNKNOWN.ordinal());
    }

    public <T> List<T> getItems(Class<T> clazz) {
        if (itemList == null) {
            List<VideoItem> videoItems = getModel().getFeedItemList();
            itemList = new ArrayList();

            if (videoItems != null) {
                for (VideoItem item : videoItems) {
                    // An item that fails the cast is skipped by the catch, but its vodid has
                    // already been set; with items [A, B] where only B is of clazz, the list is
                    // [B].
                    try {
                        item.setVodid(getModel().getVodid());
                        T cast = clazz.cast(item);
                        itemList.add(cast);
                    } catch (Throwable ignore) {}
                }
            }
        }

        return itemList;
    }

    public <T, V> List<V> getItemVMs(Class<T> clazz, Function<T, V> v) {
        if (itemVMList == null) {
            List<VideoItem> videoItems = getModel().getFeedItemList();
            itemVMList = new ArrayList();

            if (videoItems != null) {
                for (VideoItem item : videoItems) {
                    // Any throwable from the cast or from the creator v drops only that item; the
                    // rest are still wrapped, in feed order.
                    try {
                        item.setVodid(getModel().getVodid());
                        T cast = clazz.cast(item);
                        V proxy = v.apply(cast);
                        itemVMList.add(proxy);
                    } catch (Throwable ignore) {}
                }
            }
        }

        return itemVMList;
    }
}
