/*
 * Dagger members injector that sets FunctionFragment's package-private presenter field. It asks
 * the provider for a presenter again on every injectMembers call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunctionFragmentInjector implements MembersInjector<FunctionFragment> {
    public static void injectPresenter(FunctionFragment instance, FunctionPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<FunctionPresenter> provider;

    public FunctionFragmentInjector(Provider<FunctionPresenter> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(FunctionFragment instance) {
        injectPresenter(instance, provider.get());
    }
}
