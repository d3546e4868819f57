package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;

public final class UsbWallpaperPresenterMembersInjector implements g.a<UsbWallpaperPresenter> {
    /**
     * Supplies the store that copyWallpapers reads its destination folders from.
     */
    public static void injectWallpaperStorage(UsbWallpaperPresenter instance, ScreensaverStore value) {
        instance.wallpaperStorage = value;
    }
}
