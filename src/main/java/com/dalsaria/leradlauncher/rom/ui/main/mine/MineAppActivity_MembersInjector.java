/*
 * Fills a MineAppActivity's four dependency fields from Dagger providers: the MineAppPresenter, a
 * WallpaperPresenter stored as backgroundLoader, a SettingPresenter stored as sessionHelper and an
 * AppDownloadPresenter stored as appOperator. Each static inject method sets one field.
 * injectMembers calls them in that fixed order, with a value from get() on the matching provider.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.dalsaria.leradlauncher.rom.ui.main.mine.dialog.AppDownloadPresenter;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineAppActivity_MembersInjector implements MembersInjector<MineAppActivity> {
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

    /**
     * There is one provider per injected field, and the constructor takes them in the same order
     * that injectMembers uses them.
     */
    private final Provider<MineAppPresenter> presenterProvider;
    private final Provider<WallpaperPresenter> wallpaperProvider;
    private final Provider<SettingPresenter> settingProvider;
    private final Provider<AppDownloadPresenter> dialogProvider;

    public MineAppActivity_MembersInjector(Provider<MineAppPresenter> presenterProvider, Provider<WallpaperPresenter> wallpaperProvider, Provider<SettingPresenter> settingProvider, Provider<AppDownloadPresenter> dialogProvider) {
        this.presenterProvider = presenterProvider;
        this.wallpaperProvider = wallpaperProvider;
        this.settingProvider = settingProvider;
        this.dialogProvider = dialogProvider;
    }

    @Override
    public void injectMembers(MineAppActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectWallpaper(instance, wallpaperProvider.get());
        injectSetting(instance, settingProvider.get());
        injectDialog(instance, dialogProvider.get());
    }
}
