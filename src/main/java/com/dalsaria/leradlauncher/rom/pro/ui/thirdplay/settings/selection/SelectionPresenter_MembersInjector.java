/*
 * Dagger members injector that sets SelectionPresenter's service field from the provider, fetching
 * a value on each injectMembers call. Until it runs, both loadSelection and saveSelection have no
 * repository to call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection;

import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionPresenter_MembersInjector implements MembersInjector<SelectionPresenter> {
    public static void injectService(SelectionPresenter instance, FunctionRepository service) {
        instance.service = service;
    }

    private final Provider<FunctionRepository> provider;

    public SelectionPresenter_MembersInjector(Provider<FunctionRepository> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(SelectionPresenter instance) {
        injectService(instance, provider.get());
    }
}
