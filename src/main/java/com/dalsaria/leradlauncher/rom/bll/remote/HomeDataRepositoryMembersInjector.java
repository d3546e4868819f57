/*
 * Dagger members injector for HomeDataRepository. It holds one Provider per dependency, and
 * injectMembers takes a value from each and writes it into the matching package-visible field.
 * Each static inject method sets a single field and can be called on its own.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.appconfig.AppConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserPreferenceDao;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.contract.message.MessageDao;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeDataRepositoryMembersInjector
        implements MembersInjector<HomeDataRepository> {

    public static void injectLocalStore(HomeDataRepository instance, AppConfigLoader localStore) {
        instance.localStore = localStore;
    }

    public static void injectLocalCache(HomeDataRepository instance, MessageDao localCache) {
        instance.localCache = localCache;
    }

    public static void injectPrefs(HomeDataRepository instance, SpWrapper prefs) {
        instance.prefs = prefs;
    }

    public static void injectHomeCache(HomeDataRepository instance, UserPreferenceDao homeCache) {
        instance.homeCache = homeCache;
    }

    public static void injectHttpClient(HomeDataRepository instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }

    private final Provider<AppConfigLoader> localStoreProvider;
    private final Provider<MessageDao> localCacheProvider;
    private final Provider<SpWrapper> prefsProvider;
    private final Provider<UserPreferenceDao> homeCacheProvider;
    private final Provider<RequestFactory> httpClientProvider;

    /**
     * Only keeps the providers; no value is obtained until injectMembers runs.
     */
    public HomeDataRepositoryMembersInjector(Provider<AppConfigLoader> localStoreProvider, Provider<MessageDao> localCacheProvider, Provider<SpWrapper> prefsProvider, Provider<UserPreferenceDao> homeCacheProvider, Provider<RequestFactory> httpClientProvider) {
        this.localStoreProvider = localStoreProvider;
        this.localCacheProvider = localCacheProvider;
        this.prefsProvider = prefsProvider;
        this.homeCacheProvider = homeCacheProvider;
        this.httpClientProvider = httpClientProvider;
    }

    /**
     * Calls get on every provider for each injection, so whether instances are shared depends on
     * each provider's scope. Fields are set in a fixed order, local store first and HTTP client
     * last.
     */
    @Override
    public void injectMembers(HomeDataRepository instance) {
        injectLocalStore(instance, localStoreProvider.get());
        injectLocalCache(instance, localCacheProvider.get());
        injectPrefs(instance, prefsProvider.get());
        injectHomeCache(instance, homeCacheProvider.get());
        injectHttpClient(instance, httpClientProvider.get());
    }
}
