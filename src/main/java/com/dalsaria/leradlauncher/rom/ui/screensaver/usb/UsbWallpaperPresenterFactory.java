package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import framework.mvp.core.base.view.BaseView;

import dagger.internal.Factory;

public final class UsbWallpaperPresenterFactory implements Factory<UsbWallpaperPresenter> {
    /**
     * The store field is not set here; inject it afterwards.
     */
    public static UsbWallpaperPresenter create(BaseView view) {
        return new UsbWallpaperPresenter(view);
    }
}
