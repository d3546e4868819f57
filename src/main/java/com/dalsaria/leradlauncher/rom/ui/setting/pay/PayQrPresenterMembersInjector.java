/*
 * Sets PayQrPresenter's package-private payFunctionRepository field from a Provider, in Dagger's
 * MembersInjector form. injectMembers throws NullPointerException on a null presenter, while the
 * static injectRepository makes the same assignment without that check. Until one of them runs,
 * loadQrCode and the payment checks have no repository to call.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import com.dalsaria.leradlauncher.rom.bll.datasource.MineAppDataSource;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PayQrPresenterMembersInjector implements MembersInjector<PayQrPresenter> {
    private final Provider<MineAppDataSource> repositoryProvider;

    public PayQrPresenterMembersInjector(Provider<MineAppDataSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<PayQrPresenter> create(Provider<MineAppDataSource> repositoryProvider) {
        return new PayQrPresenterMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(PayQrPresenter member) {
        if (member == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection takes a fresh get(), so whether presenters share a repository depends on
        // the provider's scope.
        member.payFunctionRepository = this.repositoryProvider.get();
    }

    public static void injectRepository(PayQrPresenter instance, Provider<MineAppDataSource> repositoryProvider) {
        instance.payFunctionRepository = repositoryProvider.get();
    }
}
