package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import dagger.internal.Factory;

import mvp.arch.core.base.viewer.BaseView;

// 依赖注入
public final class PayPresenterFactory implements Factory<PayPresenter> {

    public static PayPresenter newInstance(BaseView baseView) {
        return new PayPresenter(baseView);
    }
}
