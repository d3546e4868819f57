/*
 * Builds ScreenSaverPresenter instances for dependency injection, taking the view from a provider.
 */
package com.dalsaria.leradlauncher.rom.screensaver.presenter;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class ScreenSaverPresenter_Factory implements Factory<ScreenSaverPresenter> {
    /**
     * Static path for building a presenter when the view is already at hand.
     */
    public static ScreenSaverPresenter create(BaseView view) {
        return new ScreenSaverPresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public ScreenSaverPresenter_Factory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    /**
     * Each call fetches a view and returns a new presenter; the repositories are not set here.
     */
    @Override
    public ScreenSaverPresenter get() {
        return create(viewProvider.get());
    }
}
