/*
 * Sets the activity's package-private presenter field from a Provider. injectMembers asks the
 * provider for a presenter on each call and writes it through the static injectPresenter, which
 * can also be called directly.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterInjector implements MembersInjector<CustomizeScreensaverActivity> {
    public static void injectPresenter(CustomizeScreensaverActivity activity, CustomizeScreensaverPresenter presenter) {
        activity.presenter = presenter;
    }

    private final Provider<CustomizeScreensaverPresenter> presenterProvider;

    public PresenterInjector(Provider<CustomizeScreensaverPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CustomizeScreensaverActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
