package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

import mvp.framework.core.base.viewer.BaseView;

import n.g;

public final class PayQrPresenterFactory implements e<PayQrPresenter> {
    private final g<PayQrPresenter> membersInjector;
    private final Provider<BaseView> viewProvider;

    public PayQrPresenterFactory(g<PayQrPresenter> membersInjector, Provider<BaseView> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    public static e<PayQrPresenter> create(g<PayQrPresenter> membersInjector, Provider<BaseView> viewProvider) {
        return new PayQrPresenterFactory(membersInjector, viewProvider);
    }

    @Override
    public PayQrPresenter get() {
        return MembersInjectors.a(this.membersInjector, new PayQrPresenter(this.viewProvider.get()));
    }
}
