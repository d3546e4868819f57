package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

public final class FilmDetailActivityInjector implements g.a<FilmDetailActivity> {

    /**
     * Sets the package-private field directly, so presenter must not become private.
     */
    public static void injectPresenter(FilmDetailActivity instance, FilmDetailPresenter presenter){
        instance.presenter = presenter;
    }
}
