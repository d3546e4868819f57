/*
 * Fills HomeFragmentPresenter's repository field for dagger, using a HomePageApi taken from the
 * provider at injection time.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFragmentPresenterMembersInjector implements MembersInjector<HomeFragmentPresenter> {

    /**
     * Writes the package-private field directly, which works only because both classes share a
     * package.
     */
    public static void injectRepository(HomeFragmentPresenter instance, HomePageApi repository) {
        instance.repository = repository;
    }

    private final Provider<HomePageApi> repositoryProvider;

    public HomeFragmentPresenterMembersInjector(Provider<HomePageApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(HomeFragmentPresenter instance) {
        // Pulls a fresh value from the provider on every injection.
        injectRepository(instance, repositoryProvider.get());
    }
}
