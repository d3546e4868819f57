/*
 * Dagger members injector that sets SearchActivity's package-private presenter field from its
 * Provider. Each injectMembers call takes a fresh get() from that provider, so calling it again
 * replaces the presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {

    public static void injectPresenter(SearchActivity instance, SearchPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<SearchPresenter> presenterProvider;

    public SearchActivityMembersInjector(Provider<SearchPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
