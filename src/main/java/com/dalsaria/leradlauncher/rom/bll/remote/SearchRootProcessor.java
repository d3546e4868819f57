/*
 * Stateless RxJava function, shared through its single INSTANCE, that passes a SearchRoot to
 * SearchRepositoryImpl.processSearchRoot and then emits that same object.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchRoot;

import io.reactivex.functions.Function;

public final class SearchRootProcessor implements Function<SearchRoot, SearchRoot> {

    public static final SearchRootProcessor INSTANCE = new SearchRootProcessor();

    private SearchRootProcessor() {
    }

    @Override
    public final SearchRoot apply(SearchRoot searchRoot) throws Exception {
        SearchRepositoryImpl.processSearchRoot(searchRoot);
        return searchRoot;
    }
}
