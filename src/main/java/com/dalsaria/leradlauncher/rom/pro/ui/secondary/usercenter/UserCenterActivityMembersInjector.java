package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import g.a;

public final class UserCenterActivityMembersInjector implements a<UserCenterActivity> {
    /**
     * Writes the presenter straight into the activity's userCenterController field.
     */
    public static void injectPresenter(UserCenterActivity instance, UserCenterPresenter presenter) {
        instance.userCenterController = presenter;
    }

}
