/*
 * Dagger factory that builds a FavoritePresenter from whatever BaseView the provider supplies, so
 * each get call yields a new presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class FavoritePresenterFactory implements dagger.internal.Factory<FavoritePresenter> {

    /**
     * Static path for callers that already hold the view.
     */
    public static FavoritePresenter newInstance(BaseView view) {
        return new FavoritePresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public FavoritePresenterFactory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public FavoritePresenter get() {
        return newInstance(viewProvider.get());
    }
}
