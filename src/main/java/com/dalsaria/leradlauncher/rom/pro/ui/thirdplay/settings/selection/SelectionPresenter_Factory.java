/*
 * Dagger factory that builds a new SelectionPresenter on every get call. It passes in whatever
 * BaseView the viewer provider returns and leaves the repository field for
 * SelectionPresenter_MembersInjector to set.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class SelectionPresenter_Factory implements Factory<SelectionPresenter> {
    public static SelectionPresenter newInstance(BaseView viewer) {
        return new SelectionPresenter(viewer);
    }

    private final Provider<BaseView> viewerProvider;

    public SelectionPresenter_Factory(Provider<BaseView> viewerProvider) {
        this.viewerProvider = viewerProvider;
    }

    @Override
    public SelectionPresenter get() {
        return newInstance(viewerProvider.get());
    }
}
