package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import dagger.internal.b;

import f.c.a.a.c.a;

public final class AppTopicPresenterFactory implements b<AppTopicPresenter> {

    /**
     * Creates a presenter for the view; dataRepository is set afterwards by its members injector.
     */
    public static AppTopicPresenter newInstance(a view) {
        return new AppTopicPresenter(view);
    }
}
