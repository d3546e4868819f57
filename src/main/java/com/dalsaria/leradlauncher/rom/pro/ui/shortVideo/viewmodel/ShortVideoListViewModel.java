/*
 * Wraps a ShortVideoEntity and turns its feed items into item view models through a
 * caller-supplied mapper. The first result is cached, so getItemVMList returns null until
 * buildItemVMList has run once.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.viewmodel;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoFeedItem;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoListViewModel extends ValueHolder<ShortVideoEntity> {
    private List<ShortVideoItemViewModel> itemVMList;

    public ShortVideoListViewModel(ShortVideoEntity entity) {
        super(entity);
    }


    public List<ShortVideoItemViewModel> getItemVMList() {
        return itemVMList;
    }

    /**
     * 首次调用时构建条目列表，转换失败的条目被跳过
     */
    public <T, V extends ShortVideoItemViewModel> List<ShortVideoItemViewModel> buildItemVMList(Class<T> sourceCls, Function<T, V> mapper) {
        // Only the first call builds the list. Later calls return the cached list and ignore the
        // sourceCls and mapper they are given.
        if (itemVMList == null) {
            List<ShortVideoFeedItem> list = getModel().getItems();
            itemVMList = new ArrayList<>();
            // When the entity has no item list, the result is an empty list, not null.
            if (list != null) {
                for (ShortVideoFeedItem item : list) {
                    try {
                        // If the cast to sourceCls fails or the mapper throws, that item is
                        // skipped. The result can therefore be shorter than the feed's item list.
                        itemVMList.add(mapper.apply(sourceCls.cast(item)));
                    } catch (Throwable ignore) {

                    }
                }
            }
        }
        return itemVMList;
    }
}
