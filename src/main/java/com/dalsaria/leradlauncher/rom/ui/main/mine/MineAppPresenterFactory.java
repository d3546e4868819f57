package com.dalsaria.leradlauncher.rom.ui.main.mine;

import dagger.internal.b;

import framework.mvp.view.BaseView;

public final class MineAppPresenterFactory implements b<MineAppPresenter> {
    /**
     * Each call returns a new presenter bound to the given view. Nothing is cached.
     */
    public static MineAppPresenter createPresenter(BaseView viewer) {
        return new MineAppPresenter(viewer);
    }
}
