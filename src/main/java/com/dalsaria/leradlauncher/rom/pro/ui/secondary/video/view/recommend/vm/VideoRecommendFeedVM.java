/*
 * Wraps a VideoFeed row and turns its feed item list into typed items or into item view models for
 * the adapter. getItems and getItemVMs both copy the feed's vodid onto each item before using it.
 * Each then caches its resulting list on the first call, so later calls ignore the class or mapper
 * argument and return that first list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoItem;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class VideoRecommendFeedVM extends VM<VideoFeed> {

    private static final String TAG = VideoRecommendFeedVM.class.getSimpleName();

    /**
     * Raw lists, because the element type depends on the class passed in the first call. Null
     * means not yet built.
     */
    private List itemList;
    private List itemVMList;

    public VideoRecommendFeedVM(@NonNull VideoFeed videoFeed) {
        super(videoFeed);
    }

    /**
     * The cache does not depend on cls. For example, getItems(A.class) followed by
     * getItems(B.class) returns the A list, typed as List<B>.
     */
    public <T> List<T> getItems(Class<T> cls) {
        if (itemList == null) {
            List<VideoItem> videoItems = getModel().getFeedItemList();
            itemList = new ArrayList<>();
            if (videoItems != null) {
                for (VideoItem videoItem : videoItems) {
                    // items that cannot be cast to the requested type are skipped
                    try {
                        // This changes the model's own item before the cast, so the vodid is set
                        // even on items that are then skipped.
                        videoItem.setVodid(getModel().getVodid());
                        itemList.add(cls.cast(videoItem));
                    } catch (Throwable t) {
                    }
                }
            }
        }
        // A null feed list still produces a cached empty list.
        return itemList;
    }

    @Override
    public int getViewType() {
        // Passes the UNKNOWN ordinal as the default type for getType.
        return getModel().getType(VideoFeedItemType.UNKNOWN.ordinal());
    }

    /**
     * Builds one view model per castable item with rowItemMapper. An exception from the mapper
     * drops only that item. For example, three items where the mapper throws on the second give a
     * two-element list.
     */
    public <T, V> List<V> getItemVMs(Class<T> cls, @NonNull Function<T, V> rowItemMapper) {
        if (itemVMList == null) {
            List<VideoItem> items = getModel().getFeedItemList();
            itemVMList = new ArrayList<>();
            if (items != null) {
                for (VideoItem videoItem : items) {
                    // items that cannot be cast or mapped are skipped
                    try {
                        videoItem.setVodid(getModel().getVodid());
                        itemVMList.add(rowItemMapper.apply(cls.cast(videoItem)));
                    } catch (Throwable t) {
                    }
                }

            }
        }
        return itemVMList;
    }

}
