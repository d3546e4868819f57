/*
 * Fills the repository field of an EtnaSearchPresenter from a provider, asking the provider once
 * per injection.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import com.dalsaria.leradlauncher.rom.bll.interactor.impl.etna.EtnaSearchRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EtnaSearchPresenter_MembersInjector implements MembersInjector<EtnaSearchPresenter> {
    private final Provider<EtnaSearchRepository> repositoryProvider;

    public EtnaSearchPresenter_MembersInjector(Provider<EtnaSearchRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<EtnaSearchPresenter> create(Provider<EtnaSearchRepository> repositoryProvider) {
        return new EtnaSearchPresenter_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(EtnaSearchPresenter instance) {
        // A null instance is rejected with an explicit NullPointerException before the provider is
        // asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.repository = repositoryProvider.get();
        }
    }

    /**
     * Static form of the same injection, using the passed provider rather than the stored one. It
     * has no explicit null check, so a null instance fails with NullPointerException at the field
     * write.
     */
    public static void injectRepository(EtnaSearchPresenter instance, Provider<EtnaSearchRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
