/*
 * Dagger members injector for MineAppPresenter. injectMembers pulls one AppDownloadRepository and
 * one MineAppApi from its providers and writes them into the presenter's package-visible
 * rootInteractor and interactor fields. The static helpers each write a single field, so a field
 * can be set without an injector instance.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineAppPresenterMembersInjector implements MembersInjector<MineAppPresenter> {
    public static void injectDataField(MineAppPresenter instance, AppDownloadRepository data) {
        instance.rootInteractor = data;
    }

    public static void injectMineAppApi(MineAppPresenter instance, MineAppApi api) {
        instance.interactor = api;
    }

    private final Provider<AppDownloadRepository> dataProvider;
    private final Provider<MineAppApi> apiProvider;

    public MineAppPresenterMembersInjector(Provider<AppDownloadRepository> dataProvider, Provider<MineAppApi> apiProvider) {
        this.dataProvider = dataProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public void injectMembers(MineAppPresenter instance) {
        // The repository field is set before the API field, and each is fetched from its provider
        // at this moment.
        injectDataField(instance, dataProvider.get());
        injectMineAppApi(instance, apiProvider.get());
    }
}
