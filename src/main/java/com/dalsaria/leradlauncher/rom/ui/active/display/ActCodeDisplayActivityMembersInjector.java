package com.dalsaria.leradlauncher.rom.ui.active.display;

import g.a;

public final class ActCodeDisplayActivityMembersInjector implements a<ActCodeDisplayActivity> {
    /**
     * Sets the package-private presenter field directly, so it must stay in this package.
     */
    public static void injectPresenter(ActCodeDisplayActivity instance, ActCodeDisplayPresenter presenter) {
        instance.presenter = presenter;
    }
}
