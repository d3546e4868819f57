package com.dalsaria.leradlauncher.rom.home;

import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter;

import g.a;

/**
 * Field injector for {@link SwitchDialog}.
 */
public final class SwitchDialogInjector implements a<SwitchDialog> {

    /**
     * Sets the package-private field. This must happen before SwitchDialog.onCreate calls
     * attachView.
     */
    public static void injectWallpaper(SwitchDialog instance, WallpaperPresenter wallpaper) {
        instance.wallpaper = wallpaper;
    }
}
