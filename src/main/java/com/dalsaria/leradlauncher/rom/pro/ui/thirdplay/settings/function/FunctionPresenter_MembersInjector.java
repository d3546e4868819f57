package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function;

import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;

import dagger.MembersInjector;

public final class FunctionPresenter_MembersInjector implements MembersInjector<FunctionPresenter> {
    /**
     * Sets the repository; it must be set before loadFunctions runs.
     */
    public static void injectService(FunctionPresenter instance, FunctionRepository service) {
        instance.service = service;
    }
}
