package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import dagger.internal.b;

import frame.core.arch.mvp.viewer.BaseView;

/**
 * create passes the view straight to the MainPresenter constructor.
 */
public final class MainPresenterFactory implements b<MainPresenter> {

    public static MainPresenter create(BaseView mainView) {
        return new MainPresenter(mainView);
    }

}
