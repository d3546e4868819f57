package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function;

import dagger.internal.Factory;

import framework.mvp.core.contract.view.BaseView;

public final class FunctionPresenter_Factory implements Factory<FunctionPresenter> {
    /**
     * The viewer must implement FunctionView, or the constructor's cast throws.
     */
    public static FunctionPresenter newInstance(BaseView viewer) {
        return new FunctionPresenter(viewer);
    }
}
