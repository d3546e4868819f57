package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import g.a;

public final class WallpaperPresenterMembersInjector implements a<WallpaperPresenter> {

    /**
     * Sets the field directly. This must run before loadWallpaper, which uses dataManager.
     */
    public static void injectDataManager(WallpaperPresenter wallpaperPresenter, SettingsApi dataManager) {
        wallpaperPresenter.dataManager = dataManager;
    }
}
