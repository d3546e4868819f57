/*
 * Dagger members injector that writes an AppSecondaryPresenter into the activity's package-private
 * presenter field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import dagger.MembersInjector;

public final class AppSecondaryActivity_MembersInjector implements MembersInjector<AppSecondaryActivity> {

    public static void injectPresenter(AppSecondaryActivity instance, AppSecondaryPresenter presenter) {
        instance.presenter = presenter;
    }

    private final javax.inject.Provider<AppSecondaryPresenter> presenterProvider;

    public AppSecondaryActivity_MembersInjector(javax.inject.Provider<AppSecondaryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AppSecondaryActivity instance) {
        // Uses whatever the provider returns at call time; the activity must be injected before it
        // touches presenter.
        injectPresenter(instance, presenterProvider.get());
    }

}
