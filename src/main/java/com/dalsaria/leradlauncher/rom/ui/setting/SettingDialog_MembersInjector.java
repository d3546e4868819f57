/*
 * Dagger members injector for SettingDialog: each injectMembers call takes a SettingPresenter from
 * the provider and assigns it to the dialog's package-private presenter field. injectPresenter can
 * also be called on its own with a given presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingDialog_MembersInjector implements MembersInjector<SettingDialog> {
    public static void injectPresenter(SettingDialog settingDialog, SettingPresenter settingPresenter) {
        settingDialog.presenter = settingPresenter;
    }

    private final Provider<SettingPresenter> settingPresenterProvider;

    public SettingDialog_MembersInjector(Provider<SettingPresenter> settingPresenterProvider) {
        this.settingPresenterProvider = settingPresenterProvider;
    }

    @Override
    public void injectMembers(SettingDialog instance) {
        injectPresenter(instance, settingPresenterProvider.get());
    }
}
