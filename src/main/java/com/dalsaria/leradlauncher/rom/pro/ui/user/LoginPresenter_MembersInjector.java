package com.dalsaria.leradlauncher.rom.pro.ui.user;

import com.dalsaria.leradlauncher.rom.bll.api.LoginApi;

import g.a;

public final class LoginPresenter_MembersInjector implements a<LoginPresenter> {

    public static void injectDataManager(LoginPresenter instance, LoginApi dataManager) {
        instance.dataManager = dataManager;
    }
}
