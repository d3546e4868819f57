/*
 * Dagger factory for SportTeamPresenter. Every get() takes a view from the provider and builds a
 * new presenter through newInstance, so no instance is cached here.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.team;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class SportTeamPresenterFactory implements Factory<SportTeamPresenter> {

    public static SportTeamPresenter newInstance(BaseView view) {
        return new SportTeamPresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public SportTeamPresenterFactory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public SportTeamPresenter get() {
        return newInstance(viewProvider.get());
    }
}
