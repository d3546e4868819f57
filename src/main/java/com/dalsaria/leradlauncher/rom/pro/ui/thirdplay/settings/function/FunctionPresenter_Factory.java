/*
 * Dagger factory that builds a new FunctionPresenter on every get call. It passes in whatever
 * BaseView the viewer provider returns at that moment and leaves the repository field for
 * FunctionPresenter_MembersInjector to set.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class FunctionPresenter_Factory implements Factory<FunctionPresenter> {
    public static FunctionPresenter newInstance(BaseView viewer) {
        return new FunctionPresenter(viewer);
    }

    private final Provider<BaseView> viewerProvider;

    public FunctionPresenter_Factory(Provider<BaseView> viewerProvider) {
        this.viewerProvider = viewerProvider;
    }

    @Override
    public FunctionPresenter get() {
        return newInstance(viewerProvider.get());
    }
}
