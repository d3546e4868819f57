/*
 * Each SearchTag event makes the fragment's presenter reload weather, the same request the
 * fragment makes once in onViewCreated. The tag itself is never read.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.search.model.SearchTag;

class SyncObserver extends RxRequestHelper<SearchTag>.BaseSubscriber<SearchTag> {
    final MainFragment fragment;

    SyncObserver(MainFragment fragment, RxRequestHelper<SearchTag> helper) {
        helper.super();
        this.fragment = fragment;
    }

    @Override
    public void doNext(SearchTag searchTag) {
        fragment.presenter2.refreshWeather();
    }
}
