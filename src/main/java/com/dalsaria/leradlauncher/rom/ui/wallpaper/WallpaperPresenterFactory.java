/*
 * Dagger factory that builds a new WallpaperPresenter for each get, using the view from its
 * provider.
 */
package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class WallpaperPresenterFactory implements Factory<WallpaperPresenter> {
    public static WallpaperPresenter create(BaseView baseView) {
        return new WallpaperPresenter(baseView);
    }

    private final Provider<BaseView> baseViewProvider;

    public WallpaperPresenterFactory(Provider<BaseView> baseViewProvider) {
        this.baseViewProvider = baseViewProvider;
    }

    @Override
    public WallpaperPresenter get() {
        // Only the view is supplied here; dataManager is left for
        // WallpaperPresenterMembersInjector.
        return create(baseViewProvider.get());
    }
}
