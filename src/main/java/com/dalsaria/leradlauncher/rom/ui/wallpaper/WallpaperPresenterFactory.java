package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import dagger.internal.b;

import framework.common.base.mvp.view.BaseView;

public final class WallpaperPresenterFactory implements b<WallpaperPresenter> {
    /**
     * Builds a new presenter on every call. Nothing is cached.
     */
    public static WallpaperPresenter create(BaseView baseView) {
        return new WallpaperPresenter(baseView);
    }
}
