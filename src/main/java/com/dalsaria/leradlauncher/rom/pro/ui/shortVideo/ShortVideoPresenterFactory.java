/*
 * Dagger factory that builds a new ShortVideoPresenter on every get(), passing the BaseView from
 * its provider; that view must implement ShortVideoView for the presenter's constructor cast.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class ShortVideoPresenterFactory implements Factory<ShortVideoPresenter> {

    public static ShortVideoPresenter newInstance(BaseView baseView) {
        return new ShortVideoPresenter(baseView);
    }

    private final Provider<BaseView> baseViewProvider;

    public ShortVideoPresenterFactory(Provider<BaseView> baseViewProvider) {
        this.baseViewProvider = baseViewProvider;
    }

    @Override
    public ShortVideoPresenter get() {
        return newInstance(baseViewProvider.get());
    }
}
