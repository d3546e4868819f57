/*
 * Dagger factory that builds AppSecondaryPresenter from a BaseView provider.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class AppSecondaryPresenter_Factory implements Factory<AppSecondaryPresenter> {

    public static AppSecondaryPresenter newInstance(BaseView view) {
        return new AppSecondaryPresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public AppSecondaryPresenter_Factory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public AppSecondaryPresenter get() {
        // Every get() builds a new presenter around the view the provider returns, which must be
        // an AppSecondaryActivity.
        return newInstance(viewProvider.get());
    }
}
