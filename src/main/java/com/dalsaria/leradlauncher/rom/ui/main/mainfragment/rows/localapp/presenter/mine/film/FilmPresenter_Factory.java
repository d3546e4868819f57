/*
 * Builds a FilmPresenter by passing the provided BaseView to its constructor, then fills its
 * injected fields through the MembersInjector.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.mine.film;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmPresenter_Factory implements Factory<FilmPresenter> {

    private final dagger.MembersInjector<FilmPresenter> membersInjector;

    private final Provider<com.dalsaria.mvparchitecture.viewer.BaseView> viewProvider;

    public FilmPresenter_Factory(dagger.MembersInjector<FilmPresenter> membersInjector, Provider<com.dalsaria.mvparchitecture.viewer.BaseView> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public FilmPresenter get() {
        FilmPresenter instance = new FilmPresenter(viewProvider.get());
        // Field injection comes after construction, so appSettingsDataSource and
        // userCenterDataSource are still null inside the constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that only wraps both providers; no presenter is built until get() is
     * called.
     */
    public static Factory<FilmPresenter> create(dagger.MembersInjector<FilmPresenter> membersInjector, Provider<com.dalsaria.mvparchitecture.viewer.BaseView> viewProvider) {
        return new FilmPresenter_Factory(membersInjector, viewProvider);
    }
}
