package com.dalsaria.leradlauncher.rom.ui.active.display;

import com.dalsaria.leradlauncher.rom.bll.api.ActivePayRepository;

import g.a;

public final class ActCodeDisplayPresenterMembersInjector implements a<ActCodeDisplayPresenter> {
    /**
     * Must run before activate, which calls activeService without a null check.
     */
    public static void injectService(ActCodeDisplayPresenter instance, ActivePayRepository service) {
        instance.activeService = service;
    }
}
