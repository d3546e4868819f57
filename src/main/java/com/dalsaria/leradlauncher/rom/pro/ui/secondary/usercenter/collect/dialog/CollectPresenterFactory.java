/*
 * Dagger factory that builds a new CollectPresenter on each get(), taking the view from the
 * provider. The static create builds one directly from a BaseView. The repository fields are not
 * set here; CollectPresenterInjector fills them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.dialog;

import javax.inject.Provider;

public final class CollectPresenterFactory implements dagger.internal.Factory<CollectPresenter> {
    public static CollectPresenter create(com.dalsaria.mvparchitecture.viewer.BaseView view) {
        return new CollectPresenter(view);
    }

    private final Provider<com.dalsaria.mvparchitecture.viewer.BaseView> viewProvider;

    public CollectPresenterFactory(Provider<com.dalsaria.mvparchitecture.viewer.BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public CollectPresenter get() {
        return create(viewProvider.get());
    }
}
