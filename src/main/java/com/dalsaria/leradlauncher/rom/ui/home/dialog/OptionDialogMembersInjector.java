/*
 * Dagger member injection for ShortcutLoader's three repository fields. The config, app and menu
 * repositories come from their own providers. injectMembers fills all three in one pass, while
 * each static method sets only its own field. The providers are stored at construction and read
 * only at injection time, so every injection call asks each provider for a value again.
 */
package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import com.dalsaria.leradlauncher.rom.bll.datasource.AppSettingsDataSource;
import com.dalsaria.leradlauncher.rom.bll.datasource.HomeDataSource;
import com.dalsaria.leradlauncher.rom.bll.datasource.MineAppDataSource;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OptionDialogMembersInjector implements MembersInjector<ShortcutLoader> {
    private final Provider<AppSettingsDataSource> configRepositoryProvider;
    private final Provider<MineAppDataSource> appRepositoryProvider;
    private final Provider<HomeDataSource> menuRepositoryProvider;

    public OptionDialogMembersInjector(Provider<AppSettingsDataSource> configRepositoryProvider, Provider<MineAppDataSource> appRepositoryProvider, Provider<HomeDataSource> menuRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
    }

    /**
     * Sets only menuRepository from the HomeDataSource provider.
     */
    public static void injectMenuRepository(ShortcutLoader instance, Provider<HomeDataSource> menuRepositoryProvider) {
        instance.menuRepository = menuRepositoryProvider.get();
    }

    public static void injectAppRepository(ShortcutLoader instance, Provider<MineAppDataSource> appRepositoryProvider) {
        instance.appRepository = appRepositoryProvider.get();
    }

    /**
     * A factory with the same effect as the constructor.
     */
    public static MembersInjector<ShortcutLoader> create(Provider<AppSettingsDataSource> configRepositoryProvider, Provider<MineAppDataSource> appRepositoryProvider, Provider<HomeDataSource> menuRepositoryProvider) {
        return new OptionDialogMembersInjector(configRepositoryProvider, appRepositoryProvider, menuRepositoryProvider);
    }

    @Override
    public void injectMembers(ShortcutLoader instance) {
        // The null check throws before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The fields are filled in the order config, app, menu. If a provider throws, the
            // fields assigned before it keep their new values.
            instance.configRepository = configRepositoryProvider.get();
            instance.appRepository = appRepositoryProvider.get();
            instance.menuRepository = menuRepositoryProvider.get();
        }
    }

    /**
     * Sets only configRepository from the AppSettingsDataSource provider.
     */
    public static void injectConfigRepository(ShortcutLoader instance, Provider<AppSettingsDataSource> configRepositoryProvider) {
        instance.configRepository = configRepositoryProvider.get();
    }
}
