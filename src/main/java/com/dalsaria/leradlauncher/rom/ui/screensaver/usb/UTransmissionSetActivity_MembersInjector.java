/*
 * Dagger member injection for UTransmissionSetActivity: injectMembers takes a
 * UsbWallpaperPresenter from the provider and stores it in the activity's presenter field.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import javax.inject.Provider;

public final class UTransmissionSetActivity_MembersInjector implements dagger.MembersInjector<UTransmissionSetActivity> {
    public static void injectPresenter(UTransmissionSetActivity instance, UsbWallpaperPresenter p) {
        instance.presenter = p;
    }

    private final Provider<UsbWallpaperPresenter> pProvider;

    public UTransmissionSetActivity_MembersInjector(Provider<UsbWallpaperPresenter> pProvider) {
        this.pProvider = pProvider;
    }

    @Override
    public void injectMembers(UTransmissionSetActivity instance) {
        injectPresenter(instance, pProvider.get());
    }
}
