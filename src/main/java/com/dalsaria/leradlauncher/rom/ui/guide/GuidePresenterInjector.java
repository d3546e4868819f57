/*
 * Dagger members injector that fills GuidePresenter's two package-private API fields: SettingsApi
 * into shortcutRepository and HomePageApi into shortcutStore. Each injectMembers call asks both
 * providers for a value, the repository first. Both fields must be set before loadShortcuts or
 * saveShortcuts runs, because those methods use them directly.
 */
package com.dalsaria.leradlauncher.rom.ui.guide;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuidePresenterInjector implements MembersInjector<GuidePresenter> {
    public static void injectShortcutRepository(GuidePresenter instance, SettingsApi shortcutRepository) {
        instance.shortcutRepository = shortcutRepository;
    }

    public static void injectShortcutStore(GuidePresenter instance, HomePageApi shortcutStore) {
        instance.shortcutStore = shortcutStore;
    }

    private final Provider<SettingsApi> shortcutRepositoryProvider;
    private final Provider<HomePageApi> shortcutStoreProvider;

    public GuidePresenterInjector(Provider<SettingsApi> shortcutRepositoryProvider, Provider<HomePageApi> shortcutStoreProvider) {
        this.shortcutRepositoryProvider = shortcutRepositoryProvider;
        this.shortcutStoreProvider = shortcutStoreProvider;
    }

    @Override
    public void injectMembers(GuidePresenter instance) {
        injectShortcutRepository(instance, shortcutRepositoryProvider.get());
        injectShortcutStore(instance, shortcutStoreProvider.get());
    }
}
