/*
 * Wraps a HomeFeed and exposes its feed items as typed lists. Each getter builds its list on the
 * first call and returns that same cached list afterwards, so a class or mapper passed on a later
 * call is ignored.
 */
package com.dalsaria.leradlauncher.rom.ui.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leradlauncher.rom.bean.HomeFeed;
import com.dalsaria.leradlauncher.rom.bean.HomeFeedItem;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class MainHomeVM extends VM<HomeFeed> {
    private HomeFeed homeFeed;
    private List homeFeedItems;
    private List homeFeedItemVMS;

    public MainHomeVM(@NonNull HomeFeed data) {
        super(data);
        this.homeFeed = getModel();
    }

    /**
     * Items that fail the cast throw ClassCastException, which is swallowed so they are left out;
     * null items pass Class.cast and are kept. The result is a raw list returned unchecked as
     * List<T>.
     */
    public <T> List<T> getItemsOfType(Class<? extends HomeFeedItem> clazz) {
        if (homeFeedItems == null) {
            List<HomeFeedItem> list = homeFeed.getFeedItems();
            homeFeedItems = new ArrayList<>();
            if (list != null) {
                for (HomeFeedItem item : list) {
                    try {
                        homeFeedItems.add(clazz.cast(item));
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        return homeFeedItems;
    }

    public <T, V> List<V> getMappedItems(Class<T> itemClass, @NonNull Function<T, V> rowItemMapper) {
        if (homeFeedItemVMS == null) {
            List<HomeFeedItem> homeFeedItems = homeFeed.getFeedItems();
            this.homeFeedItemVMS = new ArrayList<>();
            if (homeFeedItems != null) {
                for (HomeFeedItem homeFeedItem : homeFeedItems) {
                    try {
                        // A mapper that throws drops that item too, as does any item that is not
                        // an instance of itemClass.
                        homeFeedItemVMS.add(rowItemMapper.apply(itemClass.cast(homeFeedItem)));
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        return homeFeedItemVMS;
    }

}
