/*
 * Builds an EtnaSearchPresenter for dependency injection. It constructs the presenter with a view
 * from the provider and then has the members injector fill its fields, so injected fields are not
 * yet set while the constructor runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import dagger.MembersInjector;

public final class EtnaSearchPresenter_Factory implements Factory<EtnaSearchPresenter> {
    private final MembersInjector<EtnaSearchPresenter> membersInjector;
    private final Provider<BaseView> viewProvider;

    public EtnaSearchPresenter_Factory(MembersInjector<EtnaSearchPresenter> membersInjector,
                                       Provider<BaseView> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public EtnaSearchPresenter get() {
        EtnaSearchPresenter instance = new EtnaSearchPresenter(viewProvider.get());
        // Must follow construction: without it the repository field stays null, and loadResult
        // would throw NullPointerException.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<EtnaSearchPresenter> create(
            MembersInjector<EtnaSearchPresenter> membersInjector, Provider<BaseView> viewProvider) {
        return new EtnaSearchPresenter_Factory(membersInjector, viewProvider);
    }
}
