package com.dalsaria.leradlauncher.rom.pro.ui.user;

import dagger.internal.b;

import mvp.architecture.core.base.view.BaseView;

public final class LoginPresenter_Factory implements b<LoginPresenter> {

    public static LoginPresenter newInstance(BaseView view) {
        return new LoginPresenter(view);
    }
}
