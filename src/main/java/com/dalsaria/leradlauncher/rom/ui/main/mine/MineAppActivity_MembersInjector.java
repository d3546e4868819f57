package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.dalsaria.leradlauncher.rom.ui.main.mine.dialog.AppDownloadPresenter;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter;

import g.a;

/**
 * Copies each injected presenter into its activity field. The field names differ from the injected
 * types, so wiring follows these methods, not the names.
 */
public final class MineAppActivity_MembersInjector implements a<MineAppActivity> {
    public MineAppActivity_MembersInjector() {
    }

    public static void injectPresenter(MineAppActivity instance, MineAppPresenter presenter) {
        instance.mineAppPresenter = presenter;
    }

    public static void injectWallpaper(MineAppActivity instance, WallpaperPresenter wallpaper) {
        instance.backgroundLoader = wallpaper;
    }

    public static void injectSetting(MineAppActivity instance, SettingPresenter setting) {
        instance.sessionHelper = setting;
    }

    public static void injectDialog(MineAppActivity instance, AppDownloadPresenter dialog) {
        instance.appOperator = dialog;
    }
}
