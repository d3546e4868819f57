/*
 * Wraps a football player feed as a value holder and turns its raw items into a list of mapped
 * objects. getSize reads the feed's type value, passing the UNKNOWN ordinal as the argument.
 * mapItems casts each item to a requested class and applies a mapping function, building the
 * result once and returning that same list afterwards.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerFeedItem;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球球员详情feed流数据类型
 */
public class FootballPlayerFeedModel extends ValueHolder<FootballPlayerFeed> {
    private static final String TAG = FootballPlayerFeedModel.class.getSimpleName();

    private List itemList;
    private List itemVMList;

    public FootballPlayerFeedModel(FootballPlayerFeed model) {
        super(model);
    }

    @Override
    public int getSize() {
        return getModel().getType(SportFeedItemType.UNKNOWN.ordinal());
    }

    public <T, V> List<V> mapItems(Class<T> clz, Function<T, V> function) {
        // The list is built only on the first call; later calls return it unchanged even with a
        // different clz or function, so the first caller decides its content.
        if (itemVMList == null) {
            List<FootballPlayerFeedItem> itemList = getModel().getItemList();
            itemVMList = new ArrayList();
            if (itemList != null) {
                for (Object item : itemList) {
                    try {
                        // A failed cast or a throwing function drops only that item: three items
                        // with one of the wrong class yield a two-element list.
                        T temp = clz.cast(item);
                        V vmItem = function.apply(temp);
                        itemVMList.add(vmItem);
                    } catch (Throwable t) {
                        // items that cannot be cast or mapped are skipped
                    }
                }
            }
        }

        return itemVMList;
    }
}
