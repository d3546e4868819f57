/*
 * Fills FilmPresenter's two injected fields from their providers, either both at once through
 * injectMembers or one at a time through the static helpers. It writes the package-visible fields
 * directly, so it has to share FilmPresenter's package.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.mine.film;

import com.dalsaria.leradlauncher.rom.bll.datasource.AppSettingsDataSource;
import com.dalsaria.leradlauncher.rom.bll.datasource.UserCenterDataSource;

import javax.inject.Provider;

public final class FilmPresenter_MembersInjector implements dagger.MembersInjector<FilmPresenter> {

    private final Provider<AppSettingsDataSource> appSettingsDataSourceProvider;

    private final Provider<UserCenterDataSource> userCenterDataSourceProvider;

    public FilmPresenter_MembersInjector(Provider<AppSettingsDataSource> appSettingsDataSourceProvider, Provider<UserCenterDataSource> userCenterDataSourceProvider) {
        this.appSettingsDataSourceProvider = appSettingsDataSourceProvider;
        this.userCenterDataSourceProvider = userCenterDataSourceProvider;
    }

    @Override
    public void injectMembers(FilmPresenter instance) {
        // A null target fails fast with NullPointerException before either provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks both providers again; whether they hand back a shared or a new instance
        // depends on how they were bound.
        instance.appSettingsDataSource = appSettingsDataSourceProvider.get();
        instance.userCenterDataSource = userCenterDataSourceProvider.get();
    }

    public static dagger.MembersInjector<FilmPresenter> create(Provider<AppSettingsDataSource> appSettingsDataSourceProvider, Provider<UserCenterDataSource> userCenterDataSourceProvider) {
        return new FilmPresenter_MembersInjector(appSettingsDataSourceProvider, userCenterDataSourceProvider);
    }

    /**
     * Unlike injectMembers, these static helpers skip the null check, so a null instance fails on
     * the field write.
     */
    public static void injectUserCenterDataSource(FilmPresenter instance, Provider<UserCenterDataSource> userCenterDataSourceProvider) {
        instance.userCenterDataSource = userCenterDataSourceProvider.get();
    }

    public static void injectAppSettingsDataSource(FilmPresenter instance, Provider<AppSettingsDataSource> appSettingsDataSourceProvider) {
        instance.appSettingsDataSource = appSettingsDataSourceProvider.get();
    }
}
