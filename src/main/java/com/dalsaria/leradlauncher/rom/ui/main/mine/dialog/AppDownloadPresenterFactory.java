package com.dalsaria.leradlauncher.rom.ui.main.mine.dialog;

import dagger.internal.Factory;

import framework.core.arch.mvp.view.BaseView;

public final class AppDownloadPresenterFactory implements Factory<AppDownloadPresenter> {

    /**
     * Creates the presenter without its repository. That must be set separately through the
     * members injector.
     */
    public static AppDownloadPresenter create(BaseView view) {

        return new AppDownloadPresenter(view);
    }
}
