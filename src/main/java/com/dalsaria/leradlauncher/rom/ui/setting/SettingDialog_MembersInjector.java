package com.dalsaria.leradlauncher.rom.ui.setting;

import g.a;

public final class SettingDialog_MembersInjector implements a<SettingDialog> {
    /**
     * Sets the presenter field used by SettingDialog.onCreate.
     */
    public static void injectPresenter(SettingDialog settingDialog, SettingPresenter settingPresenter) {
        settingDialog.presenter = settingPresenter;
    }
}
