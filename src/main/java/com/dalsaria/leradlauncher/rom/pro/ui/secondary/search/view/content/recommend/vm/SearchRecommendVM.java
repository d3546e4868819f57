/*
 * Holds a SearchRecommend entity and lazily turns its feed list into item VMs. Callers run
 * buildItemVMs with a target feed type and a mapper, then read the result through getItemVMs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.recommend.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend.SearchRecommend;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFeedVM;
import com.dalsaria.xfunc.function.Function;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchRecommendVM extends VM<SearchRecommend> {

    private List<SearchFeedVM> itemVMList;

    public SearchRecommendVM(@NonNull SearchRecommend data) {
        super(data);
    }


    public <T, V extends SearchFeedVM> void buildItemVMs(Class<T> tClass, @NonNull Function<T, V> itemMapper) {
        List<SearchFeed> list = getModel().getSearchFeedList();
        // Builds at most once, so a second call with another mapper is ignored; an empty or null
        // feed list leaves itemVMList null.
        if (CollectionUtils.isEmpty(list) || itemVMList != null) {
            return;
        }
        itemVMList = new ArrayList<>();
        for (SearchFeed feed : list) {
            // tClass.cast throws ClassCastException for a feed that is not a T, so such feeds are
            // dropped in the same way as mapper failures.
            try {
                itemVMList.add(
                        itemMapper.apply(tClass.cast(feed))
                );
            } catch (Throwable throwable) {
                // feeds that cannot be mapped are skipped
            }
        }
    }

    /**
     * Returns null until buildItemVMs has run on a non-empty list.
     */
    public List<SearchFeedVM> getItemVMs() {
        return itemVMList;
    }
}
