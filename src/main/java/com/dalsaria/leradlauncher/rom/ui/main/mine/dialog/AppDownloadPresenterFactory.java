/*
 * Dagger-style Factory that builds a new AppDownloadPresenter on each get() from the view its
 * Provider supplies; it only calls the constructor, so downloadService is still unset on the
 * returned presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.dialog;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class AppDownloadPresenterFactory implements Factory<AppDownloadPresenter> {

    public static AppDownloadPresenter create(BaseView view) {

        return new AppDownloadPresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public AppDownloadPresenterFactory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public AppDownloadPresenter get() {
        return create(viewProvider.get());
    }
}
