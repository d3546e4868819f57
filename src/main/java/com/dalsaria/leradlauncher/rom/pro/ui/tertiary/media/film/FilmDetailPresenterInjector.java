/*
 * Sets the presenter's package-private interactor field from a MediaDetailApi provider.
 * injectMembers fetches one interactor per call and assigns it through injectInteractor. The
 * constructor only stores the provider, so no interactor is requested until injection runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailApi;
import javax.inject.Provider;

public final class FilmDetailPresenterInjector implements dagger.MembersInjector<FilmDetailPresenter> {

    public static void injectInteractor(FilmDetailPresenter instance, MediaDetailApi interactor){
        instance.interactor = interactor;
    }

    private final Provider<MediaDetailApi> interactorProvider;

    public FilmDetailPresenterInjector(Provider<MediaDetailApi> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public void injectMembers(FilmDetailPresenter instance) {
        injectInteractor(instance, interactorProvider.get());
    }
}
