/*
 * Dagger members injector for PayFilmActivity: each injectMembers call takes a PayPresenter from
 * the provider and writes it into the activity's package-private presenter field through
 * injectPresenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayFilmActivityMembersInjector implements MembersInjector<PayFilmActivity> {
    public static void injectPresenter(PayFilmActivity instance, PayPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<PayPresenter> presenterProvider;

    public PayFilmActivityMembersInjector(Provider<PayPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PayFilmActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
