package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import g.a;

/**
 * Sets the presenter's two package-private dependencies. Loading, importing, applying and deleting
 * wallpapers all use them, so these calls come first.
 */
public final class WallpaperPresenterMembersInjector2 implements a<WallpaperPresenter2> {

    public static void injectWallpaperSetter(WallpaperPresenter2 instance, SettingsApi wallpaperSetter) {
        instance.wallpaperSetter = wallpaperSetter;
    }
    public static void injectDataSource(WallpaperPresenter2 instance, ScreensaverStore dataSource) {
        instance.dataSource = dataSource;
    }

}
