/*
 * Dagger members injector that sets the activity's package-visible presenter field. injectMembers
 * asks the provider for a presenter on each call and assigns it through the static helper, which
 * can also be called directly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChildConfigureInfoActivityMembersInjector implements MembersInjector<ChildConfigureInfoActivity> {

    public static void injectPresenter(ChildConfigureInfoActivity instance, ChildConfigurePresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<ChildConfigurePresenter> presenterProvider;

    public ChildConfigureInfoActivityMembersInjector(Provider<ChildConfigurePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ChildConfigureInfoActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
