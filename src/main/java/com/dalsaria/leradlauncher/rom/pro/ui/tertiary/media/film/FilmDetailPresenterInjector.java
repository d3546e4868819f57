package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

import com.dalsaria.leradlauncher.rom.bll.api.SpareApi;

public final class FilmDetailPresenterInjector implements g.a<FilmDetailPresenter> {

    /**
     * Assigns the field directly, so interactor must stay visible within this package.
     */
    public static void injectInteractor(FilmDetailPresenter instance, SpareApi interactor){
        instance.interactor = interactor;
    }
}
