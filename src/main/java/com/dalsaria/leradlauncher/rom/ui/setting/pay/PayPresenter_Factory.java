package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import dagger.internal.b;

import framework.common.app.mvp.view.BaseView;

public final class PayPresenter_Factory implements b<PayPresenter> {
    public static PayPresenter newInstance(BaseView view) {
        return new PayPresenter(view);
    }
}
