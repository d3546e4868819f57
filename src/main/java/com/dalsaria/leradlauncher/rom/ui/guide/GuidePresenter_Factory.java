/*
 * Dagger factory that builds a GuidePresenter around the view supplied by a Provider. get asks the
 * provider again and constructs a new presenter on every call.
 */
package com.dalsaria.leradlauncher.rom.ui.guide;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
    public static GuidePresenter newInstance(BaseView view) {
        return new GuidePresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public GuidePresenter_Factory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public GuidePresenter get() {
        return newInstance(viewProvider.get());
    }
}
