/*
 * Supplies LoginPresenter instances. get takes a BaseView from the provider on each call and
 * builds a new presenter with it, while newInstance builds one from a view passed in directly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {

    public static LoginPresenter newInstance(BaseView view) {
        return new LoginPresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public LoginPresenter_Factory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public LoginPresenter get() {
        return newInstance(viewProvider.get());
    }
}
