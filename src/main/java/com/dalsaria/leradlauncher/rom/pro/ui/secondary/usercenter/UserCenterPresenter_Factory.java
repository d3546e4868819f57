/*
 * Builds UserCenterPresenter instances, with get() asking the view provider for a view and passing
 * it to newInstance on every call. The view must be a UserCenterActivity, because the constructor
 * casts it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class UserCenterPresenter_Factory implements Factory<UserCenterPresenter> {
    public static UserCenterPresenter newInstance(BaseView view) {
        return new UserCenterPresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public UserCenterPresenter_Factory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public UserCenterPresenter get() {
        return newInstance(viewProvider.get());
    }
}
