package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite;

import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;

@SuppressWarnings("unchecked")
public final class FavoritePresenterMembersInjector implements g.a<FavoritePresenter> {

    /**
     * Sets the repository that collect uses; it must run before any collect call.
     */
    public static void injectFeedRepository(FavoritePresenter instance, MediaPlayRecordApi feedRepository) {
        instance.feedRepository = feedRepository;
    }
}
