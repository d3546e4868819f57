package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import g.a;

public final class ChildConfigureInfoActivityMembersInjector implements a<ChildConfigureInfoActivity> {

    /**
     * Sets the package-private field directly, so this injector must stay in the same package.
     */
    public static void injectPresenter(ChildConfigureInfoActivity instance, ChildConfigurePresenter presenter) {
        instance.presenter = presenter;
    }
}
