/*
 * Dagger-style injector that fills the presenter's package-private wallpaperStorage field, using a
 * store from the provider on each injectMembers call. It must run before copyWallpapers is used.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;
import javax.inject.Provider;

public final class UsbWallpaperPresenterMembersInjector implements dagger.MembersInjector<UsbWallpaperPresenter> {
    public static void injectWallpaperStorage(UsbWallpaperPresenter instance, ScreensaverStore value) {
        instance.wallpaperStorage = value;
    }

    private final Provider<ScreensaverStore> valueProvider;

    public UsbWallpaperPresenterMembersInjector(Provider<ScreensaverStore> valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public void injectMembers(UsbWallpaperPresenter instance) {
        injectWallpaperStorage(instance, valueProvider.get());
    }
}
