/*
 * Dagger members injector that fills SettingPresenter's two API fields: injectMembers takes a
 * SettingsApi and a MineAppApi from their providers and assigns them through the two static
 * helpers, repository first.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
    /**
     * The injected SettingsApi lands in the field named purchaseManager.
     */
    public static void injectRepository(SettingPresenter settingPresenter, SettingsApi settingApi) {
        settingPresenter.purchaseManager = settingApi;
    }

    /**
     * The MineAppApi goes into the field named signalSettings.
     */
    public static void injectConfig(SettingPresenter settingPresenter, MineAppApi mineAppApi) {
        settingPresenter.signalSettings = mineAppApi;
    }

    private final Provider<SettingsApi> settingApiProvider;
    private final Provider<MineAppApi> mineAppApiProvider;

    public SettingPresenter_MembersInjector(Provider<SettingsApi> settingApiProvider, Provider<MineAppApi> mineAppApiProvider) {
        // Providers are stored here and queried on each injectMembers call, not at construction.
        this.settingApiProvider = settingApiProvider;
        this.mineAppApiProvider = mineAppApiProvider;
    }

    @Override
    public void injectMembers(SettingPresenter instance) {
        injectRepository(instance, settingApiProvider.get());
        injectConfig(instance, mineAppApiProvider.get());
    }
}
