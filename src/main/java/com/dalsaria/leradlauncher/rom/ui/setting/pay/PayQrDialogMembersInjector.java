/*
 * Sets PayQrDialog's package-private payPresenter field from a Provider, in Dagger's
 * MembersInjector form. injectMembers throws NullPointerException on a null dialog, while the
 * static injectPresenter makes the same assignment without that check. Each call takes a new get()
 * from the provider, so whether dialogs share a presenter depends on that provider.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PayQrDialogMembersInjector implements MembersInjector<PayQrDialog> {
    private final Provider<PayQrPresenter> presenterProvider;

    public PayQrDialogMembersInjector(Provider<PayQrPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PayQrDialog> create(Provider<PayQrPresenter> presenterProvider) {
        return new PayQrDialogMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PayQrDialog member) {
        if (member == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        member.payPresenter = this.presenterProvider.get();
    }

    public static void injectPresenter(PayQrDialog instance, Provider<PayQrPresenter> presenterProvider) {
        instance.payPresenter = presenterProvider.get();
    }
}
