/*
 * Fills the package-visible dataManager field of an existing LoginPresenter with a LoginApi taken
 * from the provider. It must run before requestLoginQrCode, which calls dataManager directly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user;

import com.dalsaria.leradlauncher.rom.bll.api.LoginApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {

    public static void injectDataManager(LoginPresenter instance, LoginApi dataManager) {
        instance.dataManager = dataManager;
    }

    private final Provider<LoginApi> dataManagerProvider;

    public LoginPresenter_MembersInjector(Provider<LoginApi> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(LoginPresenter instance) {
        injectDataManager(instance, dataManagerProvider.get());
    }
}
