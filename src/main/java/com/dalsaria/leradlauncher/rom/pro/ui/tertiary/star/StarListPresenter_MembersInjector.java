/*
 * Dagger members injector that fills the repository field of an already constructed
 * StarListPresenter. This step must come before requestStars, because that method calls the
 * repository.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarListPresenter_MembersInjector implements MembersInjector<StarListPresenter> {
    /**
     * Static form assigns the field directly without a provider.
     */
    public static void injectRepository(StarListPresenter instance, MediaDetailApi repository) {
        instance.repository = repository;
    }

    private final Provider<MediaDetailApi> provider;

    public StarListPresenter_MembersInjector(Provider<MediaDetailApi> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(StarListPresenter instance) {
        injectRepository(instance, provider.get());
    }
}
