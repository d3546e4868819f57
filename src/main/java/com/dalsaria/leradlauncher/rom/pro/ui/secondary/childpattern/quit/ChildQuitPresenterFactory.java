package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import dagger.internal.b;

import mvp.arch.core.base.viewer.BaseView;

public final class ChildQuitPresenterFactory implements b<ChildQuitPresenter> {
    /**
     * The repository is not set here. ChildQuitPresenterInjector assigns it.
     */
    public static ChildQuitPresenter newInstance(BaseView view) {
        return new ChildQuitPresenter(view);
    }
}
