package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import dagger.internal.b;

import framework.core.mvp.base.viewer.BaseView;

public final class AppSecondaryPresenter_Factory implements b<AppSecondaryPresenter> {

    /**
     * Creates the presenter through its package-private constructor, bound to the given view.
     */
    public static AppSecondaryPresenter newInstance(BaseView view) {
        return new AppSecondaryPresenter(view);
    }

}
