package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.appconfig.AppConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.core.local.db.dao.UserPreferenceDao;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.contract.message.MessageDao;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Static setters for HomeDataRepository's fields. Each one writes a package-private field, so
 * those fields must stay visible to this package.
 */
public final class HomeDataRepositoryMembersInjector
        implements a<HomeDataRepository> {

    /**
     * These setters can run in any order; none of them depends on another field.
     */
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
}
