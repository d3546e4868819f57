/*
 * Dagger-style factory that builds a UsbWallpaperPresenter from a view provider. get() asks the
 * provider for a view and returns a new presenter on every call. It does not set wallpaperStorage;
 * the members injector does that.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UsbWallpaperPresenterFactory implements Factory<UsbWallpaperPresenter> {
    public static UsbWallpaperPresenter create(BaseView view) {
        return new UsbWallpaperPresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public UsbWallpaperPresenterFactory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public UsbWallpaperPresenter get() {
        return create(viewProvider.get());
    }
}
