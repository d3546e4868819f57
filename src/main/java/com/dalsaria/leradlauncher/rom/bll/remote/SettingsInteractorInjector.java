/*
 * Dagger members injector for SettingsInteractor that assigns its four package-private fields from
 * four providers. Each static setter sets one field and can be used on its own. injectMembers
 * calls all four with values fetched fresh from the providers on each call.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.cache.user.memory.UserCache;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserDao;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsInteractorInjector implements MembersInjector<SettingsInteractor> {
    public static void setDatabaseHelper(SettingsInteractor instance, UserCache databaseHelper) {
        instance.databaseHelper = databaseHelper;
    }

    public static void setPreferences(SettingsInteractor instance, SpWrapper preferences) {
        instance.preferences = preferences;
    }

    public static void setSettingsStore(SettingsInteractor instance, UserDao settingsStore) {
        instance.settingsStore = settingsStore;
    }

    public static void setHttpClient(SettingsInteractor instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }

    private final Provider<UserCache> databaseHelperProvider;
    private final Provider<SpWrapper> preferencesProvider;
    private final Provider<UserDao> settingsStoreProvider;
    private final Provider<RequestFactory> httpClientProvider;

    /**
     * The providers are only stored here and are read in injectMembers, so building the injector
     * triggers no provision.
     */
    public SettingsInteractorInjector(Provider<UserCache> databaseHelperProvider, Provider<SpWrapper> preferencesProvider, Provider<UserDao> settingsStoreProvider, Provider<RequestFactory> httpClientProvider) {
        this.databaseHelperProvider = databaseHelperProvider;
        this.preferencesProvider = preferencesProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(SettingsInteractor instance) {
        // Fields are set in declaration order: cache, preferences, DAO, then request factory. If a
        // provider throws, the fields after it stay unset.
        setDatabaseHelper(instance, databaseHelperProvider.get());
        setPreferences(instance, preferencesProvider.get());
        setSettingsStore(instance, settingsStoreProvider.get());
        setHttpClient(instance, httpClientProvider.get());
    }
}
