/*
 * Fills HomeTipDialog's wallpaper field from a Provider, in Dagger's MembersInjector form.
 * injectMembers takes a presenter from the provider on each call and assigns it through the static
 * injectWallpaper helper.
 */
package com.dalsaria.leradlauncher.rom.home;

import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Field injector for {@link HomeTipDialog}.
 */
public final class HomeTipDialogInjector implements MembersInjector<HomeTipDialog> {

    /**
     * Writes the package-private field directly, which needs this class to be in the same package
     * as the dialog.
     */
    public static void injectWallpaper(HomeTipDialog instance, WallpaperPresenter wallpaper) {
        instance.wallpaper = wallpaper;
    }

    private final Provider<WallpaperPresenter> wallpaperProvider;

    public HomeTipDialogInjector(Provider<WallpaperPresenter> wallpaperProvider) {
        this.wallpaperProvider = wallpaperProvider;
    }

    @Override
    public void injectMembers(HomeTipDialog instance) {
        injectWallpaper(instance, wallpaperProvider.get());
    }
}
