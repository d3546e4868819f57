/*
 * Dagger factory for WallpaperPresenter2. Each get() takes a view from the provider and builds a
 * new presenter; its fields are filled by WallpaperPresenterMembersInjector2.
 */
package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class WallpaperPresenterFactory2 implements Factory<WallpaperPresenter2> {
    public static WallpaperPresenter2 create(BaseView view) {
        return new WallpaperPresenter2(view);
    }

    private final Provider<BaseView> viewProvider;

    public WallpaperPresenterFactory2(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public WallpaperPresenter2 get() {
        return create(viewProvider.get());
    }
}
