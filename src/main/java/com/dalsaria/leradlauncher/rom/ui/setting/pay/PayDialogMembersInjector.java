/*
 * Fills PayDialog's presenter field from a Provider; each injectMembers call fetches one
 * PayPresenter and stores it through the static injectPresenter.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayDialogMembersInjector implements MembersInjector<PayDialog> {

    public static void injectPresenter(PayDialog instance, PayPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<PayPresenter> presenterProvider;

    public PayDialogMembersInjector(Provider<PayPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PayDialog instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
