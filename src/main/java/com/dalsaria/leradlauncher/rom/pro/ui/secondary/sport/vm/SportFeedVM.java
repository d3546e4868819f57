/*
 * Wraps a SportFeed model and turns its items into typed lists for display. castItems and mapItems
 * each build their list on first call and keep it, so later calls return the same list whatever
 * class or mapper is passed. Any item whose cast or mapping throws is silently left out. The view
 * type comes from the model's getType, with the ordinal of SportFeedItemType.UNKNOWN passed in.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemType;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class SportFeedVM extends VM<SportFeed> {

    private static final String TAG = SportFeedVM.class.getSimpleName();

    /**
     * Raw lists cache the results of castItems and mapItems. Each stays null until its method
     * first runs.
     */
    private List itemList;
    private List itemVMList;

    public SportFeedVM(@NonNull SportFeed data) {
        super(data);
    }


    /**
     * 转换
     *
     * @param clazz clazz
     * @param <T>   T
     * @return List<T>
     */
    public <T> List<T> castItems(Class<T> clazz) {
        // A null item list in the model gives an empty list, which is still cached. For example,
        // with three items of which one is not an instance of clazz, the cached list holds the
        // other two in their original order.
        if (itemList == null) {
            List<SportFeedItem> feedItems = getModel().getItems();
            itemList = new ArrayList<T>();

            if (feedItems != null) {
                for (SportFeedItem item : feedItems) {
                    try {
                        itemList.add(clazz.cast(item));
                    } catch (Throwable ignored) {

                    }

                }
            }
        }
        return itemList;
    }

    @Override
    public int getViewType() {
        return getModel().getType(SportFeedItemType.UNKNOWN.ordinal());
    }

    /**
     * 转换 T 转 V
     *
     * @param clazz               类型
     * @param secondaryItemMapper mapper
     * @param <T>                 T
     * @param <V>                 V
     * @return List<V>
     */
    @SuppressWarnings("unchecked")
    public <T, V> List<V> mapItems(Class<T> clazz, @NonNull Function<T, V> secondaryItemMapper) {
        // The mapper runs only on the first call, and only for items that cast to clazz. If the
        // mapper throws for an item, that item is dropped and the loop carries on with the next.
        if (itemVMList == null) {
            List<SportFeedItem> feedItems = getModel().getItems();
            itemVMList = new ArrayList<>();

            if (feedItems != null) {
                for (SportFeedItem item : feedItems) {
                    try {
                        itemVMList.add(secondaryItemMapper.apply(clazz.cast(item)));
                    } catch (Throwable ignored) {

                    }

                }
            }
        }
        return itemVMList;
    }
}
