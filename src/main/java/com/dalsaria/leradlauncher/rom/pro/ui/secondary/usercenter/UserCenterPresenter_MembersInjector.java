package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;

import g.a;

public final class UserCenterPresenter_MembersInjector implements a<UserCenterPresenter> {
    /**
     * Sets the package-private dataSource field that every load method calls through.
     */
    public static void injectDataSource(UserCenterPresenter instance, UserCenterApi dataSource) {
        instance.dataSource = dataSource;
    }

}
