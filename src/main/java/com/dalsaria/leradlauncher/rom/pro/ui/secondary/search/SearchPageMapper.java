/*
 * A raw-typed Rx Function used as one map step in SearchPresenter.loadSearchResult. It takes a
 * SearchRootVM, mutates its feed items in place and returns the same object.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchRootVM;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Copies the page totals of a search result onto each of its feed items.
 */
public final class SearchPageMapper implements Function {

    public static final SearchPageMapper INSTANCE = new SearchPageMapper();

    private SearchPageMapper() {

    }

    @Override
    public final Object apply(Object o) throws Exception {
        SearchRootVM rootVM = (SearchRootVM) o;
        // An empty or null item list is passed through unchanged.
        if (!com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(rootVM.getItemVMList())) {

            // The totals are read once per root, and the same Integer values go to every item. For
            // example, total 57 and totalPage 3 give each item 57 and 3.
            Integer totalPage = rootVM.getModel().getTotalPage();
            Integer total = rootVM.getModel().getTotal();

            List<SearchFeedVM> items = rootVM.getItemVMList();

            for (SearchFeedVM item : items) {
                item.setTotal(total);
                item.setTotalPage(totalPage);
            }
        }
        return rootVM;
    }
}
