/*
 * View model for one search feed that turns the feed's items into item view models through a
 * caller-supplied cast target and converter. buildItemVMList caches its first result, while
 * convertFeedItems builds a fresh list on every call. Page counts are stored through setters, and
 * a missing total page is read as 0.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailItemType;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class SearchFeedVM extends ValueHolder<SearchFeed> {
    private static final String TAG = SearchFeedVM.class.getSimpleName();

    private Integer total;
    private Integer totalPage;
    private List itemList;
    private List itemVMList;

    public SearchFeedVM(SearchFeed model) {
        super(model);
    }

    @Override
    public int getSize() {
        // The size reported to the holder is the model's type value, read through getType with the
        // UNKNOWN ordinal as argument.
        return getModel().getType(MediaDetailItemType.UNKNOWN.ordinal());
    }

    /**
     * 创建为需要的Feed
     *
     * @param convertTarget 代转换类型
     * @param convertFunction 转换器
     */
    public <T, V> List<V> buildItemVMList(
            Class<T> convertTarget,
            Function<T, V> convertFunction) {
        // Later calls return the cached list and ignore their arguments.
        if (itemVMList != null){
            return itemVMList;
        }
        List<SearchFeedItem> searchFeedList = getModel().getFeedItemList();
        // The list is assigned before the null check, so a missing item list also caches an empty
        // result.
        itemVMList = new ArrayList<>();
        if (searchFeedList == null) {
            return itemVMList;
        }
        for (SearchFeedItem item : searchFeedList) {
            try{
                // An item that fails its cast or conversion is skipped silently, so the list can
                // be shorter than the feed.
                itemVMList.add(convertFunction.apply(convertTarget.cast(item)));
            }catch (Throwable throwable){
            }
        }
        return itemVMList;
    }

    public <T, V> List<V> convertFeedItems(
            Class<T> convertTarget,
            Function<T, V> convertFunction) {
        // Unlike buildItemVMList, this keeps nothing, so each call converts every item again.
        List<SearchFeedItem> searchFeedList = getModel().getFeedItemList();
        List<V> itemVMList = new ArrayList<>();
        if (searchFeedList == null) {
            return itemVMList;
        }
        for (SearchFeedItem item : searchFeedList) {
            try{
                itemVMList.add(convertFunction.apply(convertTarget.cast(item)));
            }catch (Throwable throwable){
            }
        }
        return itemVMList;
    }

    public Integer getTotalPage(){
        return totalPage == null ? 0 : totalPage;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
}
