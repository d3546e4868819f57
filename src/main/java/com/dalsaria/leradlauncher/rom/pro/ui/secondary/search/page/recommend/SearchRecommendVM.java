/*
 * Wraps a search recommendation model and turns its search feeds into a list of feed view models.
 * A caller runs convertItems once with a target class and a converter. Until then, or if the model
 * has no feeds, getItemVMList returns null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.page.recommend;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend.SearchRecommend;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFeedVM;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class SearchRecommendVM extends ValueHolder<SearchRecommend> {

    private List<SearchFeedVM> itemVMList;

    public SearchRecommendVM(SearchRecommend model) {
        super(model);
    }

    public List<SearchFeedVM> getItemVMList() {
        return itemVMList;
    }

    /**
     * 创建为需要的Feed
     *
     * @param convertTarget 代转换类型
     * @param convertFunction 转换器
     */
    public <T, V extends SearchFeedVM> void convertItems(
            Class<T> convertTarget,
            Function<T, V> convertFunction) {
        List<SearchFeed> searchFeedList = getModel().getSearchFeedList();
        // A non-null list means conversion already ran, so a later call keeps the first result
        // even with a different converter. An empty or missing feed list leaves the field null.
        if (CollectionUtils.isEmpty(searchFeedList) || itemVMList != null) {
            return;
        } else {
            itemVMList = new ArrayList<>();
        }
        for (SearchFeed item : searchFeedList) {
            try{
                // Each feed is cast to the target type and then converted. A failed cast or a
                // converter error drops only that item, and the loop goes on with the rest.
                itemVMList.add(convertFunction.apply(convertTarget.cast(item)));
            }catch (Throwable throwable){
            }
        }
    }
}
