package com.dalsaria.leradlauncher.rom.ui.screensaver.setting;

import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import g.a;

public final class ScreensaverSettingPresenter_MembersInjector implements a<ScreensaverSettingPresenter> {
    /**
     * Sets config, which every load and save in the presenter reads.
     */
    public static void injectConfig(ScreensaverSettingPresenter instance, SettingsApi c) {
        instance.config = c;
    }
}
