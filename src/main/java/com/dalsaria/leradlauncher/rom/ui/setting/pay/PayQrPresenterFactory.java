/*
 * Dagger factory that makes a new PayQrPresenter on every get(). It passes the view from
 * viewProvider to the constructor, then runs the members injector to fill payFunctionRepository.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import dagger.MembersInjector;

public final class PayQrPresenterFactory implements Factory<PayQrPresenter> {
    private final MembersInjector<PayQrPresenter> membersInjector;
    private final Provider<BaseView> viewProvider;

    public PayQrPresenterFactory(MembersInjector<PayQrPresenter> membersInjector, Provider<BaseView> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    public static Factory<PayQrPresenter> create(MembersInjector<PayQrPresenter> membersInjector, Provider<BaseView> viewProvider) {
        return new PayQrPresenterFactory(membersInjector, viewProvider);
    }

    @Override
    public PayQrPresenter get() {
        PayQrPresenter instance = new PayQrPresenter(this.viewProvider.get());
        // Field injection follows construction, so the repository is set before the instance is
        // returned to any caller.
        this.membersInjector.injectMembers(instance);
        return instance;
    }
}
