package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

public final class UTransmissionSetActivity_MembersInjector implements g.a<UTransmissionSetActivity> {
    /**
     * Sets the presenter that the permission callback in onCreate calls loadUsbWallpapers on.
     */
    public static void injectPresenter(UTransmissionSetActivity instance, UsbWallpaperPresenter p) {
        instance.presenter = p;
    }
}
