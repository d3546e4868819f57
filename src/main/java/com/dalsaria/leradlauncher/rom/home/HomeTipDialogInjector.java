package com.dalsaria.leradlauncher.rom.home;

import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter;

import g.a;

/**
 * Field injector for {@link HomeTipDialog}.
 */
public final class HomeTipDialogInjector implements a<HomeTipDialog> {

    /**
     * Sets the package-private field. This must happen before HomeTipDialog.onCreate calls
     * attachView.
     */
    public static void injectWallpaper(HomeTipDialog instance, WallpaperPresenter wallpaper) {
        instance.wallpaper = wallpaper;
    }
}
