/*
 * Dagger member injection for HomePresenter's five data source fields. The provider names do not
 * match the fields they fill, so the mapping is read from the assignments, not from the names.
 * injectMembers sets all five in one pass; each static method sets a single field.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import com.dalsaria.leradlauncher.rom.bll.datasource.AppSettingsDataSource;
import com.dalsaria.leradlauncher.rom.bll.datasource.HomeDataSource;
import com.dalsaria.leradlauncher.rom.bll.datasource.MessageDataSource;
import com.dalsaria.leradlauncher.rom.bll.datasource.MineAppDataSource;
import com.dalsaria.leradlauncher.rom.bll.datasource.WeatherDataSource;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
    /**
     * mModelProvider fills shortcutCache, mMainPresenterProvider fills weatherRepository,
     * mPresenterProvider fills homeFeedRepository, mRepositoryProvider fills messageRepository,
     * and mServiceProvider fills hiddenAppRepository.
     */
    private final Provider<AppSettingsDataSource> mModelProvider;
    private final Provider<WeatherDataSource> mMainPresenterProvider;
    private final Provider<HomeDataSource> mPresenterProvider;
    private final Provider<MessageDataSource> mRepositoryProvider;
    private final Provider<MineAppDataSource> mServiceProvider;

    public HomePresenterMembersInjector(Provider<AppSettingsDataSource> mModelProvider, Provider<WeatherDataSource> mMainPresenterProvider, Provider<HomeDataSource> mPresenterProvider, Provider<MessageDataSource> mRepositoryProvider, Provider<MineAppDataSource> mServiceProvider) {
        this.mModelProvider = mModelProvider;
        this.mMainPresenterProvider = mMainPresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mRepositoryProvider = mRepositoryProvider;
        this.mServiceProvider = mServiceProvider;
    }

    /**
     * Despite the method name, this sets homeFeedRepository from the HomeDataSource provider.
     */
    public static void injectMainPresenter(HomePresenter instance, Provider<HomeDataSource> mPresenterProvider) {
        instance.homeFeedRepository = mPresenterProvider.get();
    }

    public static void injectRepository(HomePresenter instance, Provider<MessageDataSource> mRepositoryProvider) {
        instance.messageRepository = mRepositoryProvider.get();
    }

    /**
     * Sets hiddenAppRepository from the MineAppDataSource provider.
     */
    public static void injectService(HomePresenter instance, Provider<MineAppDataSource> mServiceProvider) {
        instance.hiddenAppRepository = mServiceProvider.get();
    }

    /**
     * Despite the method name, this sets weatherRepository from the WeatherDataSource provider.
     */
    public static void injectPresenter(HomePresenter instance, Provider<WeatherDataSource> mMainPresenterProvider) {
        instance.weatherRepository = mMainPresenterProvider.get();
    }

    public static MembersInjector<HomePresenter> create(Provider<AppSettingsDataSource> mModelProvider, Provider<WeatherDataSource> mMainPresenterProvider, Provider<HomeDataSource> mPresenterProvider, Provider<MessageDataSource> mRepositoryProvider, Provider<MineAppDataSource> mServiceProvider) {
        return new HomePresenterMembersInjector(mModelProvider, mMainPresenterProvider, mPresenterProvider, mRepositoryProvider, mServiceProvider);
    }

    @Override
    public void injectMembers(HomePresenter instance) {
        // The null check throws before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each get() may return a new or a shared instance, depending on the provider's scope.
            // If one throws, the fields assigned before it stay set.
            instance.shortcutCache = mModelProvider.get();
            instance.weatherRepository = mMainPresenterProvider.get();
            instance.homeFeedRepository = mPresenterProvider.get();
            instance.messageRepository = mRepositoryProvider.get();
            instance.hiddenAppRepository = mServiceProvider.get();
        }
    }

    /**
     * Sets shortcutCache, the field filled from the AppSettingsDataSource provider.
     */
    public static void injectModel(HomePresenter instance, Provider<AppSettingsDataSource> mModelProvider) {
        instance.shortcutCache = mModelProvider.get();
    }

}
