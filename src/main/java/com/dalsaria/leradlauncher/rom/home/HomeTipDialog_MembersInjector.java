/*
 * Dagger member injector that fills a HomeTipDialog's wallpaperPresenter field with a
 * WallpaperBgPresenter from the provider given at construction.
 */
package com.dalsaria.leradlauncher.rom.home;

import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperBgPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomeTipDialog_MembersInjector implements MembersInjector<HomeTipDialog> {
    private final Provider<WallpaperBgPresenter> wallpaperPresenterProvider;

    public HomeTipDialog_MembersInjector(Provider<WallpaperBgPresenter> wallpaperPresenterProvider) {
        this.wallpaperPresenterProvider = wallpaperPresenterProvider;
    }

    public static MembersInjector<HomeTipDialog> create(Provider<WallpaperBgPresenter> wallpaperPresenterProvider) {
        return new HomeTipDialog_MembersInjector(wallpaperPresenterProvider);

    }

    @Override
    public void injectMembers(HomeTipDialog instance) {
        // The instance method rejects a null dialog with a NullPointerException. The static
        // overload below skips this check and writes the field directly.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get() is called again on every injection, so whether dialogs share one presenter
            // depends on the provider's scope.
            instance.wallpaperPresenter = (wallpaperPresenterProvider.get());
        }
    }

    public static void injectMembers(HomeTipDialog instance, Provider<WallpaperBgPresenter> wallpaperPresenterProvider) {
        instance.wallpaperPresenter = (wallpaperPresenterProvider.get());
    }
}
