/*
 * Dagger factory for RecentPresenter: get() pulls a BaseView from its provider and builds a new
 * presenter through newInstance on each call. dataManager is not set here;
 * RecentPresenterMembersInjector fills it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class RecentPresenterFactory implements Factory<RecentPresenter> {
    public static RecentPresenter newInstance(BaseView baseView) {
        return new RecentPresenter(baseView);
    }

    private final Provider<BaseView> baseViewProvider;

    public RecentPresenterFactory(Provider<BaseView> baseViewProvider) {
        this.baseViewProvider = baseViewProvider;
    }

    @Override
    public RecentPresenter get() {
        return newInstance(baseViewProvider.get());
    }
}
