/*
 * Dagger members injector that fills FavoritePresenter's package-private feedRepository field,
 * which the constructor leaves unset.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite;

import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FavoritePresenterMembersInjector implements dagger.MembersInjector<FavoritePresenter> {

    public static void injectFeedRepository(FavoritePresenter instance, MediaPlayRecordApi feedRepository) {
        instance.feedRepository = feedRepository;
    }

    private final Provider<MediaPlayRecordApi> feedRepositoryProvider;

    public FavoritePresenterMembersInjector(Provider<MediaPlayRecordApi> feedRepositoryProvider) {
        this.feedRepositoryProvider = feedRepositoryProvider;
    }

    @Override
    public void injectMembers(FavoritePresenter instance) {
        // Takes a value from the provider on every injection, so whether presenters share one
        // repository depends on how that provider is bound.
        injectFeedRepository(instance, feedRepositoryProvider.get());
    }
}
