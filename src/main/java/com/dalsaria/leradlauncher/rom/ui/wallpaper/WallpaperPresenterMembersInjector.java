/*
 * Dagger members injector that fills WallpaperPresenter's package-private dataManager field from a
 * provider, which loadWallpaper needs before its first call.
 */
package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WallpaperPresenterMembersInjector implements MembersInjector<WallpaperPresenter> {

    public static void injectDataManager(WallpaperPresenter wallpaperPresenter, SettingsApi dataManager) {
        wallpaperPresenter.dataManager = dataManager;
    }

    private final Provider<SettingsApi> dataManagerProvider;

    public WallpaperPresenterMembersInjector(Provider<SettingsApi> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(WallpaperPresenter instance) {
        // Reads the provider on every call and overwrites any earlier value.
        injectDataManager(instance, dataManagerProvider.get());
    }
}
