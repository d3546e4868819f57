package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import g.a;

public final class SearchActivityMembersInjector implements a<SearchActivity> {

    public static void injectPresenter(SearchActivity instance, SearchPresenter presenter) {
        instance.presenter = presenter;
    }
}
