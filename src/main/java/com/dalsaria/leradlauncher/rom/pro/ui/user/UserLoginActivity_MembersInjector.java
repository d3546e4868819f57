package com.dalsaria.leradlauncher.rom.pro.ui.user;

import g.a;

public final class UserLoginActivity_MembersInjector implements a<UserLoginActivity> {

    public static void injectPresenter(UserLoginActivity instance, LoginPresenter presenter) {
        instance.presenter = presenter;
    }
}
