/*
 * Fills the four dependencies of a HomeAppPresenter (the EmptyMarker, the AppStore, the SpWrapper
 * preferences and the RequestFactory) by assigning its package-visible fields directly. A
 * HomeAppInjector holds one provider per field and asks each provider for a value on every
 * injectMembers call. The static inject methods perform the same single assignment, so a field can
 * also be set without an injector instance.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.appconfig.EmptyMarker;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.AppStore;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeAppInjector implements MembersInjector<HomeAppPresenter> {

    /**
     * Assigns the field directly, so the presenter's field has to stay non-private and in this
     * package for this to compile.
     */
    public static void injectLocalCache(HomeAppPresenter instance, EmptyMarker localCache) {
        instance.localCache = localCache;
    }

    public static void injectAppStore(HomeAppPresenter instance, AppStore appStore) {
        instance.appStore = appStore;
    }

    public static void injectPrefs(HomeAppPresenter instance, SpWrapper prefs) {
        instance.prefs = prefs;
    }

    public static void injectHttpClient(HomeAppPresenter instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }

    /**
     * Kept, not resolved here; whether each get() returns a shared or a new object depends on how
     * the provider is scoped.
     */
    private final Provider<EmptyMarker> localCacheProvider;
    private final Provider<AppStore> appStoreProvider;
    private final Provider<SpWrapper> prefsProvider;
    private final Provider<RequestFactory> httpClientProvider;

    public HomeAppInjector(Provider<EmptyMarker> localCacheProvider, Provider<AppStore> appStoreProvider, Provider<SpWrapper> prefsProvider, Provider<RequestFactory> httpClientProvider) {
        this.localCacheProvider = localCacheProvider;
        this.appStoreProvider = appStoreProvider;
        this.prefsProvider = prefsProvider;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(HomeAppPresenter instance) {
        // The providers are queried in a fixed order: cache, store, preferences, then request
        // factory.
        injectLocalCache(instance, localCacheProvider.get());
        injectAppStore(instance, appStoreProvider.get());
        injectPrefs(instance, prefsProvider.get());
        injectHttpClient(instance, httpClientProvider.get());
    }
}
