/*
 * Fills three package-private fields of SettingsService from stored providers. The method names
 * differ from the field names: injectStore writes the AppConfigLoader to settingsStore,
 * injectListener writes the EmptyMarker to appConfigProvider, and injectPrefs writes the SpWrapper
 * to prefs. injectMembers asks each provider for one value per call and assigns the fields in that
 * order.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leard.leradlauncher.provider.appconfig.AppConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.appconfig.EmptyMarker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsStoreInjector implements MembersInjector<SettingsService> {

    public static void injectStore(SettingsService instance, AppConfigLoader settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void injectListener(SettingsService instance, EmptyMarker listener) {
        instance.appConfigProvider = listener;
    }

    public static void injectPrefs(SettingsService instance, SpWrapper prefs) {
        instance.prefs = prefs;
    }

    private final Provider<AppConfigLoader> settingsStoreProvider;
    private final Provider<EmptyMarker> listenerProvider;
    private final Provider<SpWrapper> prefsProvider;

    public SettingsStoreInjector(Provider<AppConfigLoader> settingsStoreProvider, Provider<EmptyMarker> listenerProvider, Provider<SpWrapper> prefsProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
        this.listenerProvider = listenerProvider;
        this.prefsProvider = prefsProvider;
    }

    /**
     * A repeated call overwrites all three fields with values fetched again from the providers.
     */
    @Override
    public void injectMembers(SettingsService instance) {
        injectStore(instance, settingsStoreProvider.get());
        injectListener(instance, listenerProvider.get());
        injectPrefs(instance, prefsProvider.get());
    }
}
