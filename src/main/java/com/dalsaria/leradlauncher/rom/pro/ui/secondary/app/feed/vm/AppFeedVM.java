/*
 * Wraps one feed entry and turns its feed items into view models on request, caching the converted
 * list on first use.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItemType;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * item数据包装
 */
public class AppFeedVM extends ValueHolder<AppFeed> {

    private static final String TAG = AppFeedVM.class.getSimpleName();

    private List itemList;

    private List itemVMList;

    /**
     * 标识
     */
    private String mark;

    public AppFeedVM(AppFeed model) {
        super(model);
    }

    @Override
    public int getSize() {
        return getModel().getType(AppFeedItemType.UNKNOWN.ordinal());
    }

    /**
     * 数据转换
     */
    public <T, V> List<V> buildItemVMs(Class<T> clazz, Function<T, V> function) {
        // Built once: later calls return the cached list even when given a different class or
        // function, until setItemVMList replaces it; setting null forces a rebuild.
        if (itemVMList == null) {
            List<AppFeedItem> appFeedItemList = getModel().getFeedItemList();
            itemVMList = new ArrayList<>();
            if (appFeedItemList != null) {
                for (AppFeedItem appFeedItem : appFeedItemList) {
                    try {
                        // Each item is stamped with the entry's vodid before conversion, so
                        // building the list also changes the model's items.
                        appFeedItem.setVodid(getModel().getVodid());
                        // A ClassCastException from cast, or any exception from the function,
                        // reaches the catch below and drops only that item.
                        itemVMList.add(function.apply(clazz.cast(appFeedItem)));
                    } catch (Throwable throwable) {
                        // 转换失败的条目直接跳过
                    }
                }
            }
        }
        return itemVMList;
    }

    public void setItemVMList(List itemVMList) {
        this.itemVMList = itemVMList;
    }

}
