/*
 * Dagger members injector for MainActivity. It keeps one provider per presenter, and injectMembers
 * pulls one instance from each provider and writes it into the activity. The public static setters
 * do the actual writes, so they can also be called without an injector instance.
 */
package com.ralrerix.launcher.home;

import com.dalsaria.leradlauncher.rom.home2.HomePresenter;
import com.dalsaria.leradlauncher.rom.screensaver.presenter.ScreenSaverPresenter;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Static setters that place injected presenters straight into MainActivity fields. Field names
 * differ from the types, e.g. ScreenSaverPresenter is stored in bootHelper.
 */
public final class MainActivityInjector implements MembersInjector<MainActivity> {
    /**
     * Assigns the field directly, so the MainActivity field must be accessible from this package,
     * and a later call overwrites the earlier value.
     */
    public static void injectRepository(MainActivity instance, HomePresenter repository) {
        instance.homePresenter = repository;
    }

    public static void injectSettingPresenter(MainActivity instance, SettingPresenter settingPresenter) {
        instance.settingHelper = settingPresenter;
    }

    public static void injectTrackingPresenter(MainActivity instance, ScreenSaverPresenter trackingPresenter) {
        instance.bootHelper = trackingPresenter;
    }

    public static void injectWallpaperPresenter(MainActivity instance, WallpaperPresenter wallpaperPresenter) {
        instance.wallpaperHelper = wallpaperPresenter;
    }

    /**
     * Each provider is asked for its instance only inside injectMembers.
     */
    private final Provider<HomePresenter> repositoryProvider;
    private final Provider<SettingPresenter> settingPresenterProvider;
    private final Provider<ScreenSaverPresenter> trackingPresenterProvider;
    private final Provider<WallpaperPresenter> wallpaperPresenterProvider;

    /**
     * The providers are only stored here, and none of them is called until injection.
     */
    public MainActivityInjector(Provider<HomePresenter> repositoryProvider, Provider<SettingPresenter> settingPresenterProvider, Provider<ScreenSaverPresenter> trackingPresenterProvider, Provider<WallpaperPresenter> wallpaperPresenterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingPresenterProvider = settingPresenterProvider;
        this.trackingPresenterProvider = trackingPresenterProvider;
        this.wallpaperPresenterProvider = wallpaperPresenterProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Every injection calls get() on each provider again, so whether activities share a
        // presenter depends on the providers. The order is home, settings, screen saver, then
        // wallpaper.
        injectRepository(instance, repositoryProvider.get());
        injectSettingPresenter(instance, settingPresenterProvider.get());
        injectTrackingPresenter(instance, trackingPresenterProvider.get());
        injectWallpaperPresenter(instance, wallpaperPresenterProvider.get());
    }
}
