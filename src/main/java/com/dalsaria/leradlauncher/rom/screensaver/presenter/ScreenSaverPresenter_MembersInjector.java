package com.dalsaria.leradlauncher.rom.screensaver.presenter;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import g.a;

/**
 * Assigns the presenter's package-private fields directly. All three must run before use, since
 * its methods call deviceRepository, mediaRepository and storageManager.
 */
public final class ScreenSaverPresenter_MembersInjector implements a<ScreenSaverPresenter> {
    public static void injectMediaRepository(ScreenSaverPresenter instance, SettingsApi mediaRepository) {
        instance.mediaRepository = mediaRepository;
    }

    public static void injectDeviceRepository(ScreenSaverPresenter instance, HomePageApi deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }

    public static void injectStorageManager(ScreenSaverPresenter instance, ScreensaverStore storageManager) {
        instance.storageManager = storageManager;
    }
}
