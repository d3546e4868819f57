package com.dalsaria.leradlauncher.rom.ui.signal;

import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;

import g.a;

public final class SignalSelectorPresenterMembersInjector implements a<SignalSelectorPresenter> {

    /**
     * loadMineApps calls mineAppInteractor, so this must run before any load.
     */
    public static void injectInteractor(SignalSelectorPresenter instance, MineAppApi mineAppInteractor) {
        instance.mineAppInteractor = mineAppInteractor;
    }
}
