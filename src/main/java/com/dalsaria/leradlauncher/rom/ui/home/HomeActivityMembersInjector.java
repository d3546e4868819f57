/*
 * Dagger member injection for HomeActivity's three presenter fields. injectMembers calls get() on
 * all three providers each time it runs, while the static methods set one field alone. The
 * providers are stored at construction and read only when injection happens.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenterImpl;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperBgPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<HomePresenter> presenterProvider;
    private final Provider<WallpaperBgPresenter> wallpaperPresenterProvider;
    private final Provider<SettingPresenterImpl> settingPresenterProvider;

    public HomeActivityMembersInjector(Provider<HomePresenter> presenterProvider, Provider<WallpaperBgPresenter> wallpaperPresenterProvider, Provider<SettingPresenterImpl> settingPresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.wallpaperPresenterProvider = wallpaperPresenterProvider;
        this.settingPresenterProvider = settingPresenterProvider;
    }

    /**
     * Sets only settingPresenter, leaving the other fields as they are.
     */
    public static void injectSettingPresenter(HomeActivity instance, Provider<SettingPresenterImpl> settingPresenterProvider) {
        instance.settingPresenter = settingPresenterProvider.get();
    }

    public static void injectWallpaperPresenter(HomeActivity instance, Provider<WallpaperBgPresenter> wallpaperPresenterProvider) {
        instance.wallpaperPresenter = wallpaperPresenterProvider.get();
    }

    /**
     * A factory with the same effect as the constructor.
     */
    public static MembersInjector<HomeActivity> create(Provider<HomePresenter> presenterProvider, Provider<WallpaperBgPresenter> wallpaperPresenterProvider, Provider<SettingPresenterImpl> settingPresenterProvider) {
        return new HomeActivityMembersInjector(presenterProvider, wallpaperPresenterProvider, settingPresenterProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // The null check throws before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The fields are filled in the order presenter, wallpaper, setting. If a provider
            // throws, the fields set before it keep their values.
            instance.presenter = presenterProvider.get();
            instance.wallpaperPresenter = wallpaperPresenterProvider.get();
            instance.settingPresenter = settingPresenterProvider.get();
        }
    }

    /**
     * Sets only presenter, taking one value from the provider per call.
     */
    public static void injectPresenter(HomeActivity instance, Provider<HomePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
