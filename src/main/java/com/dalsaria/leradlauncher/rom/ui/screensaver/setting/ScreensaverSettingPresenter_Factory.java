package com.dalsaria.leradlauncher.rom.ui.screensaver.setting;

import dagger.internal.b;

import f.c.a.a.c.a;

public final class ScreensaverSettingPresenter_Factory implements b<ScreensaverSettingPresenter> {
    /**
     * Only the view is supplied here. config is assigned separately by
     * ScreensaverSettingPresenter_MembersInjector.injectConfig.
     */
    public static ScreensaverSettingPresenter newInstance(a baseView) {
        return new ScreensaverSettingPresenter(baseView);
    }
}
