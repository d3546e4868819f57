/*
 * Dagger factory that builds a new MineAppPresenter on each get call, taking the view from the
 * provider. The static createPresenter builds one directly from a view, without a provider.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class MineAppPresenterFactory implements Factory<MineAppPresenter> {
    public static MineAppPresenter createPresenter(BaseView viewer) {
        return new MineAppPresenter(viewer);
    }

    private final Provider<BaseView> viewerProvider;

    public MineAppPresenterFactory(Provider<BaseView> viewerProvider) {
        this.viewerProvider = viewerProvider;
    }

    @Override
    public MineAppPresenter get() {
        return createPresenter(viewerProvider.get());
    }
}
