/*
 * Dagger members injector that fills AppTopicPresenter.dataRepository. Each call to injectMembers
 * pulls an AppTopicApi from the provider and assigns it through injectDataRepository. loadTopic
 * dereferences dataRepository, so this injection must run before any load.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import com.dalsaria.leradlauncher.rom.bll.api.AppTopicApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppTopicPresenterMembersInjector implements MembersInjector<AppTopicPresenter> {

    public static void injectDataRepository(AppTopicPresenter instance, AppTopicApi dataRepository) {
        instance.dataRepository = dataRepository;
    }

    private final Provider<AppTopicApi> dataRepositoryProvider;

    public AppTopicPresenterMembersInjector(Provider<AppTopicApi> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public void injectMembers(AppTopicPresenter instance) {
        injectDataRepository(instance, dataRepositoryProvider.get());
    }
}
