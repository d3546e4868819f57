/*
 * Dagger members injector for MineAppActivity that fills its presenter, settingManager and
 * wallpaperLoader fields from three providers. Every assignment calls get() on a provider, so
 * whether the activity gets a shared or a new instance depends on that provider's binding. The
 * static methods each set one field, while injectMembers sets all three in a fixed order.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenterImpl;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperBgPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MineAppActivityInjector implements MembersInjector<MineAppActivity> {
    private final Provider<MineAppPresenter> presenterProvider;
    private final Provider<SettingPresenterImpl> settingProvider;
    private final Provider<WallpaperBgPresenter> wallpaperProvider;

    public MineAppActivityInjector(Provider<MineAppPresenter> presenterProvider, Provider<SettingPresenterImpl> settingProvider, Provider<WallpaperBgPresenter> wallpaperProvider) {
        this.presenterProvider = presenterProvider;
        this.settingProvider = settingProvider;
        this.wallpaperProvider = wallpaperProvider;
    }

    public static void injectPresenter(MineAppActivity instance, Provider<MineAppPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectSettingManager(MineAppActivity instance, Provider<SettingPresenterImpl> settingProvider) {
        instance.settingManager = settingProvider.get();
    }

    public static void injectWallpaperLoader(MineAppActivity instance, Provider<WallpaperBgPresenter> wallpaperProvider) {
        instance.wallpaperLoader = wallpaperProvider.get();
    }

    /**
     * Only stores the providers. No field is set until injectMembers is called on an activity.
     */
    public static MembersInjector<MineAppActivity> create(Provider<MineAppPresenter> presenterProvider, Provider<SettingPresenterImpl> settingProvider, Provider<WallpaperBgPresenter> wallpaperProvider) {
        return new MineAppActivityInjector(presenterProvider, settingProvider, wallpaperProvider);
    }

    @Override
    public void injectMembers(MineAppActivity mineAppActivity) {
        // The null check runs before any provider is used, so no get() call happens for a null
        // target.
        if (mineAppActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        mineAppActivity.presenter = presenterProvider.get();
        mineAppActivity.settingManager = settingProvider.get();
        mineAppActivity.wallpaperLoader = wallpaperProvider.get();
    }
}
