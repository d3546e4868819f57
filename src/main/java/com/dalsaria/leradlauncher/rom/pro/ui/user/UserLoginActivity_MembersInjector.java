/*
 * Sets the package-visible presenter field of a UserLoginActivity with a LoginPresenter taken from
 * the provider. The activity uses that field right after its inject call in onCreate.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserLoginActivity_MembersInjector implements MembersInjector<UserLoginActivity> {

    public static void injectPresenter(UserLoginActivity instance, LoginPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<LoginPresenter> presenterProvider;

    public UserLoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(UserLoginActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
