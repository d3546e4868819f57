/*
 * Dagger member injection for ScreensaverSettingActivity: injectMembers takes one presenter from
 * the provider and assigns it to the activity's package-private presenter field.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.setting;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScreensaverSettingActivity_MembersInjector implements MembersInjector<ScreensaverSettingActivity> {
    public static void injectPresenter(ScreensaverSettingActivity instance, ScreensaverSettingPresenter p) {
        instance.presenter = p;
    }

    private final Provider<ScreensaverSettingPresenter> pProvider;

    public ScreensaverSettingActivity_MembersInjector(Provider<ScreensaverSettingPresenter> pProvider) {
        this.pProvider = pProvider;
    }

    @Override
    public void injectMembers(ScreensaverSettingActivity instance) {
        // Calls the provider on each injection, so whether instances are shared depends on how the
        // provider is bound.
        injectPresenter(instance, pProvider.get());
    }
}
