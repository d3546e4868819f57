package com.dalsaria.leradlauncher.rom.ui.setting;

import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;
import com.dalsaria.leradlauncher.rom.bll.interactor.contract.SettingApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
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

    private final Provider<SettingApi> settingApiProvider;
    private final Provider<MineAppApi> mineAppApiProvider;

    public SettingPresenter_MembersInjector(Provider<SettingApi> settingApiProvider, Provider<MineAppApi> mineAppApiProvider) {
        this.settingApiProvider = settingApiProvider;
        this.mineAppApiProvider = mineAppApiProvider;
    }

    @Override
    public void injectMembers(SettingPresenter instance) {
        injectRepository(instance, settingApiProvider.get());
        injectConfig(instance, mineAppApiProvider.get());
    }
}
