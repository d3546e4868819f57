/*
 * Fills ChildQuitPresenter's modelRepository from a ChildModeApi provider; each injectMembers call
 * fetches a repository and assigns it via injectRepository, which must happen before loadQuitData
 * reads the field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import com.dalsaria.leradlauncher.rom.bll.api.ChildModeApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChildQuitPresenterInjector implements MembersInjector<ChildQuitPresenter> {
    public static void injectRepository(ChildQuitPresenter instance,
                                        ChildModeApi repository) {
        instance.modelRepository = repository;
    }

    private final Provider<ChildModeApi> repositoryProvider;

    public ChildQuitPresenterInjector(Provider<ChildModeApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(ChildQuitPresenter instance) {
        injectRepository(instance, repositoryProvider.get());
    }
}
