package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import com.dalsaria.leradlauncher.rom.bll.api.SearchRepository;

import g.a;

public final class SearchPresenterMembersInjector implements a<SearchPresenter> {

    /**
     * Assigns the field directly, so it must run after the presenter is constructed and before
     * anything reads searchService.
     */
    public static void injectRepository(SearchPresenter instance, SearchRepository repository) {
        instance.searchService = repository;
    }
}
