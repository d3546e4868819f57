package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import m.e.a.a.d.a;

import n.g;

/**
 * Builds an EtnaSearchPresenter from the view provider, then runs membersInjector on the new
 * instance.
 */
public final class EtnaSearchPresenter_Factory implements Factory<EtnaSearchPresenter> {
    private final g<EtnaSearchPresenter> membersInjector;
    private final Provider<a> viewProvider;

    public EtnaSearchPresenter_Factory(g<EtnaSearchPresenter> membersInjector,
                                       Provider<a> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public EtnaSearchPresenter get() {
        // Construction happens before field injection, so repository is still null inside the
        // constructor.
        return MembersInjectors.injectMembers(
                this.membersInjector, new EtnaSearchPresenter(viewProvider.get()));
    }

    public static Factory<EtnaSearchPresenter> create(
            g<EtnaSearchPresenter> membersInjector, Provider<a> viewProvider) {
        return new EtnaSearchPresenter_Factory(membersInjector, viewProvider);
    }
}
