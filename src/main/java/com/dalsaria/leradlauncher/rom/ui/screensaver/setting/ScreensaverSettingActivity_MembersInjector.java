package com.dalsaria.leradlauncher.rom.ui.screensaver.setting;

import g.a;

public final class ScreensaverSettingActivity_MembersInjector implements a<ScreensaverSettingActivity> {
    /**
     * Sets the presenter field that onCreate reads right after inject(this).
     */
    public static void injectPresenter(ScreensaverSettingActivity instance, ScreensaverSettingPresenter p) {
        instance.presenter = p;
    }
}
