/*
 * Dagger members injector that sets FunctionPresenter's service field from the provider, fetching
 * a value on each injectMembers call. Until it runs, the repository is null and loadFunctions has
 * nothing to call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function;

import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunctionPresenter_MembersInjector implements MembersInjector<FunctionPresenter> {
    public static void injectService(FunctionPresenter instance, FunctionRepository service) {
        instance.service = service;
    }

    private final Provider<FunctionRepository> provider;

    public FunctionPresenter_MembersInjector(Provider<FunctionRepository> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(FunctionPresenter instance) {
        injectService(instance, provider.get());
    }
}
