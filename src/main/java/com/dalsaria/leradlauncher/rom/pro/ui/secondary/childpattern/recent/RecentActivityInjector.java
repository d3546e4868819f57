package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import g.a;

public final class RecentActivityInjector implements a<ChildRecentActivity> {
    /**
     * Writes the package-private field directly; onCreate relies on it before attachView.
     */
    public static void injectPresenter(ChildRecentActivity instance,
                                       RecentPresenter presenter) {
        instance.presenter = presenter;
    }
}
