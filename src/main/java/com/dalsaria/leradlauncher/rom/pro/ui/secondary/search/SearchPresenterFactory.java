/*
 * Dagger factory that builds a SearchPresenter: each get() asks the view provider for a BaseView
 * and passes it to the constructor through newInstance, which callers may also use directly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
    public static SearchPresenter newInstance(BaseView view) {
        return new SearchPresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public SearchPresenterFactory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public SearchPresenter get() {
        return newInstance(viewProvider.get());
    }
}
