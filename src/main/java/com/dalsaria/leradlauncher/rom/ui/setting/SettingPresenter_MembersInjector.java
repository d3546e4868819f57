package com.dalsaria.leradlauncher.rom.ui.setting;

import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;
import com.dalsaria.leradlauncher.rom.bll.interactor.contract.SettingApi;

import g.a;

public final class SettingPresenter_MembersInjector implements a<SettingPresenter> {
    /**
     * The injected SettingApi lands in the field named purchaseManager.
     */
    public static void injectRepository(SettingPresenter settingPresenter, SettingApi settingApi) {
        settingPresenter.purchaseManager = settingApi;
    }

    /**
     * The injected MineAppApi lands in the field named signalSettings.
     */
    public static void injectConfig(SettingPresenter settingPresenter, MineAppApi mineAppApi) {
        settingPresenter.signalSettings = mineAppApi;
    }
}
