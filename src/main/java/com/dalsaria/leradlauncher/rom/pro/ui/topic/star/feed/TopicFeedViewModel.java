/*
 * Wraps a StarTopicFeed for the star-topic list and builds two lists from its feed items when
 * first asked: the items that pass a cast to a requested class, and those items passed through a
 * caller-supplied function. Each list is stored in a field on its first build. Later calls return
 * that same list whatever class or mapper they pass.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicFeedItem;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class TopicFeedViewModel extends ValueHolder<StarTopicFeed> {
    private static final String TAG = TopicFeedViewModel.class.getSimpleName();
    private List itemList;
    private List itemVMList;

    public TopicFeedViewModel(StarTopicFeed topicFeed) {
        super(topicFeed);
    }

    @Override
    public int getSize() {
        // The size comes from the model's getType, called with the ordinal of
        // AppFeedItemType.UNKNOWN, not from the number of feed items.
        return getModel().getType(AppFeedItemType.UNKNOWN.ordinal());
    }

    public <T> List<T> getItemsOfType(Class<T> cls) {
        if (itemList == null) {
            List<StarTopicFeedItem> list = getModel().getFeedItemList();
            itemList = new ArrayList<T>();
            if (list != null) {
                for (StarTopicFeedItem item : list) {
                    try {
                        // An item that is not an instance of cls throws ClassCastException here
                        // and the empty catch skips it, so a mixed feed yields only the matching
                        // items. A null feed list yields an empty list.
                        T i = cls.cast(item);
                        itemList.add(i);
                    } catch (Throwable ignore) {
                    }
                }
            }
        }
        return itemList;
    }

    public <T, V> List<V> getItemViewModels(Class<T> cls, Function<T, V> mapper) {
        if (itemVMList == null) {
            List<StarTopicFeedItem> list = getModel().getFeedItemList();
            itemVMList = new ArrayList<>();
            if (list != null) {
                for (StarTopicFeedItem item : list) {
                    try {
                        T i = cls.cast(item);
                        // A mapper that throws is swallowed the same way, which drops only that
                        // item.
                        itemVMList.add(mapper.apply(i));
                    } catch (Throwable ignore) {
                    }
                }
            }
        }
        return itemVMList;
    }
}
