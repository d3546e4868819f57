/*
 * Wraps one AppFeed for the feed list, reporting its type code as the value used to pick a row
 * adapter and turning its feed items into view models on demand.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItemType;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppFeedVM;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class FeedItemVM extends ValueHolder<AppFeed> {

    private static final String TAG = AppFeedVM.class.getSimpleName();
    private List itemList;
    private List itemVMList;
    private String mark;

    public FeedItemVM(AppFeed model) {
        super(model);
    }


    @Override
    public int getSize() {
        // Reads the model's type, passing the ordinal of UNKNOWN to getType.
        return getModel().getType(AppFeedItemType.UNKNOWN.ordinal());
    }

    /**
     * Builds the list on the first call and caches it, so later calls return the same list and
     * ignore their type and mapper. Each item first receives the feed's vodid, then is cast to
     * type and mapped. Any item that throws, for example on a failed cast, is left out, and a null
     * item list yields an empty list.
     */
    public <T, V> List<V> mapFeedItems(Class<T> type, final Function<T, V> mapper) {
        if (itemVMList == null) {
            List<AppFeedItem> list = getModel().getFeedItemList();

            itemVMList = new ArrayList();

            if (list != null) {
                for (AppFeedItem feedItem : list) {
                    try {
                        feedItem.setVodid(getModel().getVodid());
                        itemVMList.add(mapper.apply(type.cast(feedItem)));
                    } catch (Throwable t) {
                        // 转换失败的条目跳过
                    }
                }
            }
        }
        return itemVMList;
    }
}
