package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import dagger.internal.Factory;

import framework.core.app.mvp.view.BaseView;

public final class RecentPresenterFactory implements Factory<RecentPresenter> {
    /**
     * Builds a new presenter on each call; the view must be a ChildRecentActivity, or the
     * constructor's cast fails.
     */
    public static RecentPresenter newInstance(BaseView baseView) {
        return new RecentPresenter(baseView);
    }
}
