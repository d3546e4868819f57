package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import dagger.internal.b;

import frame.core.mvp.base.view.BaseView;

/**
 * Builds the presenter only. The injected fields are set separately through the members injector.
 */
public final class WallpaperPresenterFactory2 implements b<WallpaperPresenter2> {
    public static WallpaperPresenter2 create(BaseView view) {
        return new WallpaperPresenter2(view);
    }
}
