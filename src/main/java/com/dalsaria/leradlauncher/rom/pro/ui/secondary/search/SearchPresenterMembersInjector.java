/*
 * Dagger members injector that fills in the repository of a SearchPresenter that has already been
 * constructed. Each injectMembers call pulls a SearchRepository from the provider and writes it
 * into the presenter's searchService field, so injection must happen before the presenter reads
 * that field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import com.dalsaria.leradlauncher.rom.bll.api.SearchRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchPresenterMembersInjector implements MembersInjector<SearchPresenter> {

    public static void injectRepository(SearchPresenter instance, SearchRepository repository) {
        instance.searchService = repository;
    }

    private final Provider<SearchRepository> repositoryProvider;

    public SearchPresenterMembersInjector(Provider<SearchRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(SearchPresenter instance) {
        injectRepository(instance, repositoryProvider.get());
    }
}
