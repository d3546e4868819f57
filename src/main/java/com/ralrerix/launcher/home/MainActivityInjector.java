package com.ralrerix.launcher.home;

import com.dalsaria.leradlauncher.rom.home2.HomePresenter;
import com.dalsaria.leradlauncher.rom.feature.screensaver.ScreensaverPresenter;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter;

import g.a;

/**
 * Static setters that place injected presenters straight into MainActivity fields. Field names
 * differ from the types, e.g. ScreensaverPresenter is stored in bootHelper.
 */
public final class MainActivityInjector implements a<MainActivity> {
    public static void injectRepository(MainActivity instance, HomePresenter repository) {
        instance.homePresenter = repository;
    }

    public static void injectSettingPresenter(MainActivity instance, SettingPresenter settingPresenter) {
        instance.settingHelper = settingPresenter;
    }

    public static void injectTrackingPresenter(MainActivity instance, ScreensaverPresenter trackingPresenter) {
        instance.bootHelper = trackingPresenter;
    }

    public static void injectWallpaperPresenter(MainActivity instance, WallpaperPresenter wallpaperPresenter) {
        instance.wallpaperHelper = wallpaperPresenter;
    }
}
