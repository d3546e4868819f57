package com.dalsaria.leradlauncher.rom.ui.guide;

import dagger.internal.b;

import framework.core.mvp.base.view.BaseView;

/**
 * Builds a GuidePresenter for the given view. Both API fields still need GuidePresenterInjector.
 */
public final class GuidePresenter_Factory implements b<GuidePresenter> {
    public static GuidePresenter newInstance(BaseView view) {
        return new GuidePresenter(view);
    }
}
