/*
 * Fills the two injectable fields of a WallpaperPresenter2, the settings API and the screensaver
 * store, from Dagger providers. injectMembers calls get() on each provider per instance and
 * assigns the results through the static helpers. The helpers can also be called on their own to
 * set a single field. They write package-private fields, so this class has to stay in the
 * presenter's package.
 */
package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WallpaperPresenterMembersInjector2 implements MembersInjector<WallpaperPresenter2> {

    public static void injectWallpaperSetter(WallpaperPresenter2 instance, SettingsApi wallpaperSetter) {
        instance.wallpaperSetter = wallpaperSetter;
    }
    public static void injectDataSource(WallpaperPresenter2 instance, ScreensaverStore dataSource) {
        instance.dataSource = dataSource;
    }

    private final Provider<SettingsApi> wallpaperSetterProvider;
    private final Provider<ScreensaverStore> dataSourceProvider;

    public WallpaperPresenterMembersInjector2(Provider<SettingsApi> wallpaperSetterProvider, Provider<ScreensaverStore> dataSourceProvider) {
        this.wallpaperSetterProvider = wallpaperSetterProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public void injectMembers(WallpaperPresenter2 instance) {
        injectWallpaperSetter(instance, wallpaperSetterProvider.get());
        injectDataSource(instance, dataSourceProvider.get());
    }
}
