package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leard.leradlauncher.provider.appconfig.AppConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.appconfig.EmptyMarker;

import g.a;

/**
 * Writes SettingsService's package-private fields. The EmptyMarker passed as listener is stored in
 * appConfigProvider.
 */
public final class SettingsStoreInjector implements a<SettingsService> {

    public static void injectStore(SettingsService instance, AppConfigLoader settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void injectListener(SettingsService instance, EmptyMarker listener) {
        instance.appConfigProvider = listener;
    }

    public static void injectPrefs(SettingsService instance, SpWrapper prefs) {
        instance.prefs = prefs;
    }

}
