/*
 * Holds three stateless no-argument methods, each of which builds and returns a new concrete
 * object behind an API interface. FastUploadApiFactory, ScreensaverStoreFactory and
 * SettingsApiFactory call them and null-check the results. Because nothing is cached, every call
 * yields a separate object.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.FastUploadApi;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.bll.remote.FastUploadRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.ScreensaverRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.SettingsService;

/**
 * The class has no fields, so any two instances behave identically, and which module object a
 * factory holds does not matter.
 */
public class ProviderModule {

    public ScreensaverStore provideScreensaverStore() {
        return new ScreensaverRepository();
    }

    public SettingsApi provideSettingsApi() {
        return new SettingsService();
    }

    public FastUploadApi provideFastUploadApi() {
        return new FastUploadRepository();
    }

}
