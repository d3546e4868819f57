package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import com.dalsaria.leradlauncher.rom.bll.api.AppTopicApi;

import g.a;

public final class AppTopicPresenterMembersInjector implements a<AppTopicPresenter> {

    /**
     * Must run before loadTopic, which reads dataRepository.
     */
    public static void injectDataRepository(AppTopicPresenter instance, AppTopicApi dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
