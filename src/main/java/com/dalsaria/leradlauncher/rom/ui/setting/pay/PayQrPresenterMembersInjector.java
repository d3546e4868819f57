package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import com.dalsaria.leradlauncher.rom.bll.datasource.MineAppDataSource;

import javax.inject.Provider;

import n.g;

public final class PayQrPresenterMembersInjector implements g<PayQrPresenter> {
    private final Provider<MineAppDataSource> repositoryProvider;

    public PayQrPresenterMembersInjector(Provider<MineAppDataSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static g<PayQrPresenter> create(Provider<MineAppDataSource> repositoryProvider) {
        return new PayQrPresenterMembersInjector(repositoryProvider);
    }

    @Override
    public void a(PayQrPresenter member) {
        if (member == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        member.payFunctionRepository = this.repositoryProvider.get();
    }

    /**
     * Static variant with no null check.
     */
    public static void injectRepository(PayQrPresenter instance, Provider<MineAppDataSource> repositoryProvider) {
        instance.payFunctionRepository = repositoryProvider.get();
    }
}
