/*
 * Fills the presenter field of a TEtnaSearchActivity from a provider, asking it once per
 * injection.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TEtnaSearchActivity_MembersInjector implements MembersInjector<TEtnaSearchActivity> {
    private final Provider<EtnaSearchPresenter> presenterProvider;

    public TEtnaSearchActivity_MembersInjector(Provider<EtnaSearchPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TEtnaSearchActivity> create(Provider<EtnaSearchPresenter> presenterProvider) {
        return new TEtnaSearchActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TEtnaSearchActivity instance) {
        // A null instance is rejected with an explicit NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * Static variant using the passed provider. With no null check, a null instance fails at the
     * field write.
     */
    public static void injectPresenter(TEtnaSearchActivity instance, Provider<EtnaSearchPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
