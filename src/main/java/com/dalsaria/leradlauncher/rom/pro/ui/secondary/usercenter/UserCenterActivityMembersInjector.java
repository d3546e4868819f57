/*
 * Sets a UserCenterActivity's userCenterController field, taking a presenter from the provider on
 * each injectMembers call; the static injectPresenter lets a caller that already holds a presenter
 * skip the provider.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserCenterActivityMembersInjector implements MembersInjector<UserCenterActivity> {
    public static void injectPresenter(UserCenterActivity instance, UserCenterPresenter presenter) {
        instance.userCenterController = presenter;
    }

    private final Provider<UserCenterPresenter> presenterProvider;

    public UserCenterActivityMembersInjector(Provider<UserCenterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(UserCenterActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
