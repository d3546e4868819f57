package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import dagger.internal.b;

import f.c.a.a.c.a;

public final class UserCenterPresenter_Factory implements b<UserCenterPresenter> {
    /**
     * Builds the presenter from the view alone. dataSource is injected separately by
     * UserCenterPresenter_MembersInjector.
     */
    public static UserCenterPresenter newInstance(a view) {
        return new UserCenterPresenter(view);
    }
}
