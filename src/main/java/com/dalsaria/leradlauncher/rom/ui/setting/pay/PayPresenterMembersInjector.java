/*
 * Fills PayPresenter's useCase field; each injectMembers call gets one MineAppApi from the
 * provider and stores it through the static injectUseCase.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayPresenterMembersInjector implements MembersInjector<PayPresenter> {

    public static void injectUseCase(PayPresenter instance, MineAppApi useCase) {
        instance.useCase = useCase;
    }

    private final Provider<MineAppApi> useCaseProvider;

    public PayPresenterMembersInjector(Provider<MineAppApi> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public void injectMembers(PayPresenter instance) {
        injectUseCase(instance, useCaseProvider.get());
    }
}
