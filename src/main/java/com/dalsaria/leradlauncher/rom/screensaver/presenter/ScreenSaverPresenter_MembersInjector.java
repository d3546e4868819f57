/*
 * Fills ScreenSaverPresenter's three package-private repository fields from providers.
 * injectMembers asks each provider for a value and assigns it through the matching static method,
 * in the order settings, home page, screensaver store. The static methods also let a caller assign
 * one field directly. Because the presenter's methods read these fields, injection has to happen
 * before any of them is called.
 */
package com.dalsaria.leradlauncher.rom.screensaver.presenter;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScreenSaverPresenter_MembersInjector implements MembersInjector<ScreenSaverPresenter> {
    public static void injectMediaRepository(ScreenSaverPresenter instance, SettingsApi mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectDeviceRepository(ScreenSaverPresenter instance, HomePageApi deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }

    public static void injectStorageManager(ScreenSaverPresenter instance, ScreensaverStore storageManager) {
        instance.storageManager = storageManager;
    }

    private final Provider<SettingsApi> mediaRepositoryProvider;
    private final Provider<HomePageApi> deviceRepositoryProvider;
    private final Provider<ScreensaverStore> storageManagerProvider;

    public ScreenSaverPresenter_MembersInjector(Provider<SettingsApi> mediaRepositoryProvider, Provider<HomePageApi> deviceRepositoryProvider, Provider<ScreensaverStore> storageManagerProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.storageManagerProvider = storageManagerProvider;
    }

    /**
     * Each call pulls values from the providers again, so whether instances are shared depends on
     * the providers.
     */
    @Override
    public void injectMembers(ScreenSaverPresenter instance) {
        injectMediaRepository(instance, mediaRepositoryProvider.get());
        injectDeviceRepository(instance, deviceRepositoryProvider.get());
        injectStorageManager(instance, storageManagerProvider.get());
    }
}
