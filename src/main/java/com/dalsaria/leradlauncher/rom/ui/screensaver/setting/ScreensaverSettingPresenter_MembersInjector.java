/*
 * Dagger member injection for ScreensaverSettingPresenter: fills its config field with a
 * SettingsApi from the provider. This must happen before any presenter method runs.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.setting;

import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScreensaverSettingPresenter_MembersInjector implements MembersInjector<ScreensaverSettingPresenter> {
    public static void injectConfig(ScreensaverSettingPresenter instance, SettingsApi c) {
        instance.config = c;
    }

    private final Provider<SettingsApi> cProvider;

    public ScreensaverSettingPresenter_MembersInjector(Provider<SettingsApi> cProvider) {
        this.cProvider = cProvider;
    }

    @Override
    public void injectMembers(ScreensaverSettingPresenter instance) {
        // Fetches a SettingsApi from the provider on each call.
        injectConfig(instance, cProvider.get());
    }
}
