/*
 * Dagger members injector that sets SelectionFragment's package-private presenter field. It asks
 * the provider for a presenter again on every injectMembers call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectionFragmentInjector implements MembersInjector<SelectionFragment> {
    public static void injectPresenter(SelectionFragment instance, SelectionPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<SelectionPresenter> provider;

    public SelectionFragmentInjector(Provider<SelectionPresenter> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(SelectionFragment instance) {
        injectPresenter(instance, provider.get());
    }
}
