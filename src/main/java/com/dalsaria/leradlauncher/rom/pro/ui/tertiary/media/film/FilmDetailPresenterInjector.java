package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

import com.dalsaria.leradlauncher.rom.bll.api.SpareApi;
import javax.inject.Provider;

public final class FilmDetailPresenterInjector implements dagger.MembersInjector<FilmDetailPresenter> {

    /**
     * Assigns the field directly, so interactor must stay visible within this package.
     */
    public static void injectInteractor(FilmDetailPresenter instance, SpareApi interactor){
        instance.interactor = interactor;
    }

    private final Provider<SpareApi> interactorProvider;

    public FilmDetailPresenterInjector(Provider<SpareApi> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public void injectMembers(FilmDetailPresenter instance) {
        injectInteractor(instance, interactorProvider.get());
    }
}
