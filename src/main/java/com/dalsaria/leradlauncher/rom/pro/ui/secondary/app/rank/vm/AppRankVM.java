package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItemType;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppFeedVM;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * View model over an AppFeed whose feed items are turned into typed item lists or per-item view
 * models on demand. Before each item is cast, the feed's vodid is copied onto it. getItems and
 * getItemVMs each build their list once and cache it in a separate raw field. getViewType passes
 * the ordinal of AppFeedItemType.UNKNOWN to the model's getType.
 */
public class AppRankVM extends VM<AppFeed> {

    private static final String TAG = AppFeedVM.class.getSimpleName();

    private List itemList;
    private List itemVMList;

    private String mark;


    public AppRankVM(@NonNull AppFeed data) {
        super(data);
    }

    public <T> List<T> getItems(Class<T> itemClass) {
        // Built only on the first call, so a later itemClass argument has no effect; a null feed
        // list gives an empty list.
        if (itemList == null) {
            List<AppFeedItem> sourceList = getModel().getFeedItemList();
            itemList = new ArrayList<>();
            if (sourceList != null) {
                for (AppFeedItem item : sourceList) {
                    try {
                        // The vodid is written onto the shared item before the cast, so an item
                        // that is then dropped has still been changed.
                        item.setVodid(getModel().getVodid());
                        itemList.add(itemClass.cast(item));
                    } catch (Throwable t) {
                    }
                }
            }
        }
        return itemList;
    }

    @Override
    public int getViewType() {
        return getModel().getType(AppFeedItemType.UNKNOWN.ordinal());
    }

    public <T, V> List<V> getItemVMs(Class<T> clazz, @NonNull Function<T, V> vvm) {
        // Cached separately from getItems, so calling both stamps the vodid on the same items
        // twice; an item is skipped if the cast or the mapper throws.
        if (itemVMList == null) {
            List<AppFeedItem> sourceList = getModel().getFeedItemList();
            itemVMList = new ArrayList<>();
            if (sourceList != null) {
                for (AppFeedItem item : sourceList) {
                    try {
                        item.setVodid(getModel().getVodid());
                        itemVMList.add(vvm.apply(clazz.cast(item)));
                    } catch (Throwable t) {
                    }
                }
            }
        }
        return itemVMList;
    }
}
