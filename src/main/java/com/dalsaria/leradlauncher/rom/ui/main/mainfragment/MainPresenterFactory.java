/*
 * Dagger factory that builds a new MainPresenter for each get call, taking the view from its
 * injected provider; the static create builds one without a factory instance.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {

    public static MainPresenter create(BaseView mainView) {
        return new MainPresenter(mainView);
    }

    private final Provider<BaseView> mainViewProvider;

    public MainPresenterFactory(Provider<BaseView> mainViewProvider) {
        this.mainViewProvider = mainViewProvider;
    }

    @Override
    public MainPresenter get() {
        return create(mainViewProvider.get());
    }
}
