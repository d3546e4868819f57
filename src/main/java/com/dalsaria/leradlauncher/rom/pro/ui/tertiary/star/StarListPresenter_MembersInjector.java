package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailApi;

import dagger.MembersInjector;

public final class StarListPresenter_MembersInjector implements MembersInjector<StarListPresenter> {
    /**
     * Sets repository after construction. requestStars needs it assigned before it is called.
     */
    public static void injectRepository(StarListPresenter instance, MediaDetailApi repository) {
        instance.repository = repository;
    }
}
