package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import g.a;

public final class AppTopicActivityMembersInjector implements a<AppTopicActivity> {

    /**
     * Sets the presenter that onCreate attaches right after injection.
     */
    public static void injectPresenter(AppTopicActivity instance, AppTopicPresenter presenter) {
        instance.presenter = presenter;

    }
}
