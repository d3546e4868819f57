/*
 * A Dagger members injector for ConvenientKeyActivity. injectMembers takes one presenter from the
 * provider on each call and writes it into the activity's package-visible presenter field, which
 * onCreate needs before attachView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConvenientKeyActivityInjector implements MembersInjector<ConvenientKeyActivity> {

    public static void injectPresenter(ConvenientKeyActivity activity, ConvenientKeyPresenter presenter) {
        activity.presenter = presenter;
    }

    private final Provider<ConvenientKeyPresenter> presenterProvider;

    public ConvenientKeyActivityInjector(Provider<ConvenientKeyPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ConvenientKeyActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
