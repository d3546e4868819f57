package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite;

import lib.mvp.arch.core.view.BaseView;

public final class FavoritePresenterFactory implements dagger.internal.b<FavoritePresenter> {

    /**
     * Each call builds a new presenter; view must be a FavoriteView.
     */
    public static FavoritePresenter newInstance(BaseView view) {
        return new FavoritePresenter(view);
    }
}
