/*
 * Wraps the topic root and derives the two parts the screen shows: a list of recommend item view
 * models and an optional footer. Both bind methods cast feed items to clazz and run the caller's
 * factory on them. The presenter calls bindItemList and then bindFootItem once each before handing
 * the root to the view. Until those calls are made, both getters return null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicRoot;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class AppTopicRootViewModel extends ValueHolder<AppTopicRoot> {

    private AppTopicItemViewModel footVM;
    private List<AppTopicItemViewModel> itemVMList;

    public AppTopicRootViewModel(AppTopicRoot model) {
        super(model);
    }

    public AppTopicItemViewModel getFootVM() {
        return footVM;
    }

    public <T, V extends AppTopicItemViewModel> AppTopicItemViewModel
    bindFootItem(Class<T> clazz, Function<T, V> factory) {
        List<AppTopicFeed> list = getModel().getList();
        if (!CollectionUtils.isEmpty(list)) {
            // Only the last feed is considered for the footer, and only when the type code at
            // index 0 is IMAGE.
            AppTopicFeed feed = list.get(list.size() - 1);
            List topicFeedItems = feed.getTopicFeedItems();
            if (!CollectionUtils.isEmpty(topicFeedItems)
                    && feed.getType(0) == AppTopicItemType.IMAGE.getCode()) {
                try {
                    // Only the first item of that feed becomes the footer. A failed cast or
                    // factory call prints the stack trace, returns null and leaves footVM as it
                    // was.
                    footVM = factory.apply(clazz.cast(topicFeedItems.get(0)));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return footVM;
            }
        }
        return null;
    }

    public List<AppTopicItemViewModel> getItemVMList() {
        return itemVMList;
    }

    public <T, V extends AppTopicItemViewModel> List<V>
    bindItemList(Class<T> clazz, Function<T, V> factory) {

        // The list is built on the first call only; later calls return the cached list even if
        // clazz or factory differ.
        if (itemVMList == null) {
            List<AppTopicFeed> list = getModel().getList();
            // The list starts empty, so getItemVMList is never null after this method runs, even
            // when there are no feeds.
            itemVMList  = new ArrayList<>();

            if (list != null) {
                for (AppTopicFeed feed : list) {
                    // Only feeds whose type code at index 0 is RECOMMEND are kept, and their items
                    // are joined in feed order. Example: feeds [RECOMMEND with 3 items, RECOMMEND
                    // with 2, IMAGE with 1] give 5 list entries, and the IMAGE item becomes the
                    // footer.
                    if (feed.getType(0) == AppTopicItemType.RECOMMEND.getCode()) {
                        if (!CollectionUtils.isEmpty(feed.getTopicFeedItems())) {
                            for (AppTopicFeedItem feedItem : feed.getTopicFeedItems()) {
                                // An item whose cast or factory call fails is skipped, and the
                                // remaining items still bind.
                                try {
                                    V vm = factory.apply(clazz.cast(feedItem));
                                    itemVMList.add(vm);
                                } catch (Throwable t) {
                                }
                            }
                        }
                    }
                }
            }
        }
         // Unchecked cast: the list holds whatever the factory built and is returned typed as
         // List<V>.
         return (List<V>) itemVMList;
    }
}
