/*
 * Dagger factory that builds a StarListPresenter from a provided BaseView, constructing a new
 * presenter on each get() call; the repository field is left to StarListPresenter_MembersInjector.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class StarListPresenter_Factory implements Factory<StarListPresenter> {
    public static StarListPresenter create(BaseView view) {
        return new StarListPresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public StarListPresenter_Factory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public StarListPresenter get() {
        return create(viewProvider.get());
    }
}
