/*
 * A Dagger members injector that fills ShortcutPresenter's three repository fields, each from its
 * own provider. None of these fields is read until loadShortcuts, so injection has to finish
 * before that call.
 */
package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShortcutPresenterMembersInjector implements MembersInjector<ShortcutPresenter> {
    /**
     * The static helpers write the package-private fields directly, so they can also be called
     * without an injector instance.
     */
    public static void injectShortcutCache(ShortcutPresenter instance, SettingsApi shortcutCache) {
        instance.shortcutCache = shortcutCache;
    }

    public static void injectSystemRepository(ShortcutPresenter instance, HomePageApi systemRepository) {
        instance.systemRepository = systemRepository;
    }

    public static void injectAppRepository(ShortcutPresenter instance, MineAppApi appRepository) {
        instance.appRepository = appRepository;
    }

    private final Provider<SettingsApi> shortcutCacheProvider;
    private final Provider<HomePageApi> systemRepositoryProvider;
    private final Provider<MineAppApi> appRepositoryProvider;

    public ShortcutPresenterMembersInjector(Provider<SettingsApi> shortcutCacheProvider, Provider<HomePageApi> systemRepositoryProvider, Provider<MineAppApi> appRepositoryProvider) {
        this.shortcutCacheProvider = shortcutCacheProvider;
        this.systemRepositoryProvider = systemRepositoryProvider;
        this.appRepositoryProvider = appRepositoryProvider;
    }

    @Override
    public void injectMembers(ShortcutPresenter instance) {
        // Each injectMembers call asks every provider for a value again, instead of caching one
        // from an earlier call.
        injectShortcutCache(instance, shortcutCacheProvider.get());
        injectSystemRepository(instance, systemRepositoryProvider.get());
        injectAppRepository(instance, appRepositoryProvider.get());
    }
}
