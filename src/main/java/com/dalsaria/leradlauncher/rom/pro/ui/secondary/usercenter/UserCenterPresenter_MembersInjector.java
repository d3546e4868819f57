/*
 * Fills UserCenterPresenter's dataSource field from a provider. Every load method in the presenter
 * calls dataSource first, so injectMembers must run before any of them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserCenterPresenter_MembersInjector implements MembersInjector<UserCenterPresenter> {
    public static void injectDataSource(UserCenterPresenter instance, UserCenterApi dataSource) {
        instance.dataSource = dataSource;
    }

    private final Provider<UserCenterApi> dataSourceProvider;

    public UserCenterPresenter_MembersInjector(Provider<UserCenterApi> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public void injectMembers(UserCenterPresenter instance) {
        injectDataSource(instance, dataSourceProvider.get());
    }
}
