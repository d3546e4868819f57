/*
 * Dagger members injector that sets AppTopicActivity.presenter. Each call to injectMembers takes a
 * presenter from the provider and assigns it through the static injectPresenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppTopicActivityMembersInjector implements MembersInjector<AppTopicActivity> {

    public static void injectPresenter(AppTopicActivity instance, AppTopicPresenter presenter) {
        instance.presenter = presenter;

    }

    private final Provider<AppTopicPresenter> presenterProvider;

    public AppTopicActivityMembersInjector(Provider<AppTopicPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AppTopicActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
