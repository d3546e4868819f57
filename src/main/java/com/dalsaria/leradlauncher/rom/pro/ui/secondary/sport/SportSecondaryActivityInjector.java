/*
 * Sets the activity's package-private presenter field for Dagger. injectMembers takes a presenter
 * from the provider, while the static injectPresenter assigns one that the caller supplies.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SportSecondaryActivityInjector implements MembersInjector<SportSecondaryActivity> {
    public static void injectPresenter(SportSecondaryActivity instance, SportPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<SportPresenter> presenterProvider;

    public SportSecondaryActivityInjector(Provider<SportPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SportSecondaryActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
