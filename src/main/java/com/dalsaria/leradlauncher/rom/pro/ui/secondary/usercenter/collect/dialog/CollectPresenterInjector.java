package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.dialog;

import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;

/**
 * Fills both repository fields. Both must be set before removeCollect or deleteAll, which use them
 * without null checks.
 */
public final class CollectPresenterInjector implements g.a<CollectPresenter> {
    public static void injectCollectRepo(CollectPresenter instance, MediaPlayRecordApi collectRepo) {
        instance.collectRepo = collectRepo;
    }

    public static void injectDeleteRepo(CollectPresenter instance, UserCenterApi deleteRepo) {
        instance.deleteRepo = deleteRepo;
    }

}
