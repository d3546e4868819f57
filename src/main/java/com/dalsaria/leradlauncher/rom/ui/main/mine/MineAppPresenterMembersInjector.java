package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;

import g.a;

/**
 * Sets the presenter's injected fields. The repository goes to rootInteractor and the API goes to
 * interactor.
 */
public final class MineAppPresenterMembersInjector implements a<MineAppPresenter> {
    public static void injectDataField(MineAppPresenter instance, AppDownloadRepository data) {
        instance.rootInteractor = data;
    }

    public static void injectMineAppApi(MineAppPresenter instance, MineAppApi api) {
        instance.interactor = api;
    }

}
