/*
 * Dagger members injector that sets the presenter field of a TEtnaSportTeamActivity. injectMembers
 * asks the provider for a presenter on every call and stores it through the static
 * injectPresenter, which can also be called directly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.team;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SportTeamActivityInjector implements MembersInjector<TEtnaSportTeamActivity> {

    public static void injectPresenter(
            TEtnaSportTeamActivity instance, SportTeamPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<SportTeamPresenter> presenterProvider;

    public SportTeamActivityInjector(Provider<SportTeamPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(TEtnaSportTeamActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
