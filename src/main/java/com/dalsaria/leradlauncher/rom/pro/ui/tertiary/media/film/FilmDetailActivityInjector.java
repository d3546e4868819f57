/*
 * Fills FilmDetailActivity's package-private presenter field from a provider. injectMembers asks
 * the provider for one presenter per call and assigns it through injectPresenter, which can also
 * take a presenter that already exists.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

import javax.inject.Provider;

public final class FilmDetailActivityInjector implements dagger.MembersInjector<FilmDetailActivity> {

    public static void injectPresenter(FilmDetailActivity instance, FilmDetailPresenter presenter){
        instance.presenter = presenter;
    }

    private final Provider<FilmDetailPresenter> presenterProvider;

    public FilmDetailActivityInjector(Provider<FilmDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(FilmDetailActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
