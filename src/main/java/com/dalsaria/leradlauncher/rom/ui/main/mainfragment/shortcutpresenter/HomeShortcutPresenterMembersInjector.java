/*
 * Assigns the presenter's two repository fields from their providers. injectMembers sets the
 * shortcut repository first and then the record repository, taking a value from each provider on
 * every call. The static helpers let each field be set on its own.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcutpresenter;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeShortcutPresenterMembersInjector implements MembersInjector<HomeShortcutPresenter> {

    public static void injectShortcutRepository(HomeShortcutPresenter instance, SettingsApi shortcutRepository) {
        // A direct field write, which requires the field to be non-private and in this package.
        instance.shortcutRepository = shortcutRepository;
    }

    public static void injectRecordRepository(HomeShortcutPresenter instance, HomePageApi recordRepository) {
        instance.recordRepository = recordRepository;
    }

    private final Provider<SettingsApi> shortcutRepositoryProvider;
    private final Provider<HomePageApi> recordRepositoryProvider;

    public HomeShortcutPresenterMembersInjector(Provider<SettingsApi> shortcutRepositoryProvider, Provider<HomePageApi> recordRepositoryProvider) {
        this.shortcutRepositoryProvider = shortcutRepositoryProvider;
        this.recordRepositoryProvider = recordRepositoryProvider;
    }

    @Override
    public void injectMembers(HomeShortcutPresenter instance) {
        injectShortcutRepository(instance, shortcutRepositoryProvider.get());
        injectRecordRepository(instance, recordRepositoryProvider.get());
    }
}
