/*
 * View model for the search root that converts the model's feeds and filters into feed and filter
 * view models, and keeps the selected position. Both lists stay null until their build method has
 * run on a non-empty model list. Each build happens once, and later calls keep the first result.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFilterItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchRoot;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class SearchRootVM extends ValueHolder<SearchRoot>{
    private static final String TAG = SearchRootVM.class.getName();

    private List<SearchFeedVM> itemVMList;
    private List<SearchFilterVM> titles;
    /**
     * Starts at 0 until setSelectPosition changes it.
     */
    private int selectPosition;

    public SearchRootVM(SearchRoot model) {
        super(model);
    }

    public List<SearchFeedVM> getItemVMList() {
        return itemVMList;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public List<SearchFilterVM> getTitles() {
        return titles;
    }

    /**
     * 创建为需要的Feed
     *
     * @param convertTarget 代转换类型
     * @param convertFunction 转换器
     */
    public <T, V extends SearchFeedVM> void buildItemVMList(Class<T> convertTarget,
                                                                Function<T, V> convertFunction) {
        List<SearchFeed> searchFeedList = getModel().getSearchFeedList();
        // The list is created only after these checks, so empty input leaves getItemVMList
        // returning null, not an empty list.
        if (CollectionUtils.isEmpty(searchFeedList) || itemVMList != null) {
            return;
        } else {
            itemVMList = new ArrayList<>();
        }
        for (SearchFeed item : searchFeedList) {
            try{
                // A failed cast or conversion drops just that feed.
                itemVMList.add(convertFunction.apply(convertTarget.cast(item)));
            }catch (Throwable throwable){
            }
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * 构建标题集
     * @param convertTarget 转换类型
     * @param convertHolder 转换
     */
    public  <T, V extends SearchFilterVM> void buildTitles(Class<T> convertTarget,
                                                                  Function<T, V> convertHolder) {
        List<SearchFilterItem> filter = getModel().getFilter();
        // The same rule holds for titles: no filters means getTitles stays null, and a second call
        // does nothing.
        if (CollectionUtils.isEmpty(filter) || titles != null) {
            return;
        } else {
            titles = new ArrayList<>();
        }
        for (SearchFilterItem item : filter) {
            try{
                // A filter that fails its cast or conversion is left out, so titles can be shorter
                // than the filter list.
                titles.add(convertHolder.apply(convertTarget.cast(item)));
            }catch (Throwable throwable){
            }
        }
    }
}
