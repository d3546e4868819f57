/*
 * Builds SportPresenter instances for Dagger. get() asks the provider for a view on each call and
 * passes it to create, so every call yields a new presenter whose repository fields are still
 * unset.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class SportPresenterFactory implements Factory<SportPresenter> {

    public static SportPresenter create(BaseView presenterView) {
        return new SportPresenter(presenterView);
    }

    private final Provider<BaseView> presenterViewProvider;

    public SportPresenterFactory(Provider<BaseView> presenterViewProvider) {
        this.presenterViewProvider = presenterViewProvider;
    }

    @Override
    public SportPresenter get() {
        return create(presenterViewProvider.get());
    }
}
