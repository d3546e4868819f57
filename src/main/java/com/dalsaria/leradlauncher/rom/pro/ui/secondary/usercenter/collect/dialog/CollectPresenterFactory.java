package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.dialog;

public final class CollectPresenterFactory implements dagger.internal.b<CollectPresenter> {
    /**
     * Creates a presenter bound to the given view. Its repositories still have to be set through
     * CollectPresenterInjector.
     */
    public static CollectPresenter create(f.c.a.a.c.a view) {
        return new CollectPresenter(view);
    }
}
