package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

public final class FilmDetailPresenterFactory implements dagger.internal.b<FilmDetailPresenter> {

    /**
     * Builds a new presenter on every call; nothing is cached here.
     */
    public static FilmDetailPresenter proxyFilmDetailPresenter(f.c.a.a.c.a v) {
        return new FilmDetailPresenter(v);
    }

}
