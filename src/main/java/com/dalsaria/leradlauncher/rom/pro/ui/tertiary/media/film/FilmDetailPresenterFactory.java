/*
 * Creates a new FilmDetailPresenter on every get call, taking whatever view the view provider
 * supplies at that moment. The static proxy method builds one directly from a given view without
 * any provider.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

import javax.inject.Provider;

public final class FilmDetailPresenterFactory implements dagger.internal.Factory<FilmDetailPresenter> {

    public static FilmDetailPresenter proxyFilmDetailPresenter(com.dalsaria.mvparchitecture.viewer.BaseView v) {
        return new FilmDetailPresenter(v);
    }

    private final Provider<com.dalsaria.mvparchitecture.viewer.BaseView> vProvider;

    public FilmDetailPresenterFactory(Provider<com.dalsaria.mvparchitecture.viewer.BaseView> vProvider) {
        this.vProvider = vProvider;
    }

    @Override
    public FilmDetailPresenter get() {
        return proxyFilmDetailPresenter(vProvider.get());
    }
}
