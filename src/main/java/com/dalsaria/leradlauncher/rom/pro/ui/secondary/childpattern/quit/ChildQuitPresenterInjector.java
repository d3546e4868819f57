package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import com.dalsaria.leradlauncher.rom.bll.api.ChildModeApi;

import g.a;

public final class ChildQuitPresenterInjector implements a<ChildQuitPresenter> {
    public static void injectRepository(ChildQuitPresenter instance,
                                        ChildModeApi repository) {
        // This is field injection. loadQuitData uses modelRepository, so it must be set before
        // that call.
        instance.modelRepository = repository;
    }
}
