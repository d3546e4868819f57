/*
 * Dagger members injector for CollectPresenter's two API fields: MediaPlayRecordApi goes into
 * collectRepo, used by removeCollect, and UserCenterApi goes into deleteRepo, used by deleteAll.
 * injectMembers takes one value from each provider per call, in that order. The static helpers
 * each set a single field directly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.dialog;

import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;
import javax.inject.Provider;

public final class CollectPresenterInjector implements dagger.MembersInjector<CollectPresenter> {
    public static void injectCollectRepo(CollectPresenter instance, MediaPlayRecordApi collectRepo) {
        instance.collectRepo = collectRepo;
    }

    public static void injectDeleteRepo(CollectPresenter instance, UserCenterApi deleteRepo) {
        instance.deleteRepo = deleteRepo;
    }

    private final Provider<MediaPlayRecordApi> collectRepoProvider;
    private final Provider<UserCenterApi> deleteRepoProvider;

    public CollectPresenterInjector(Provider<MediaPlayRecordApi> collectRepoProvider, Provider<UserCenterApi> deleteRepoProvider) {
        this.collectRepoProvider = collectRepoProvider;
        this.deleteRepoProvider = deleteRepoProvider;
    }

    @Override
    public void injectMembers(CollectPresenter instance) {
        injectCollectRepo(instance, collectRepoProvider.get());
        injectDeleteRepo(instance, deleteRepoProvider.get());
    }
}
