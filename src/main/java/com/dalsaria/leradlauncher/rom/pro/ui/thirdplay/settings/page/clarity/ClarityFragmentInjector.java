/*
 * Sets ClarityFragment's package-private presenter field from a Provider under Dagger's
 * MembersInjector contract. Each injectMembers call takes a fresh get() from the provider.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.page.clarity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClarityFragmentInjector implements MembersInjector<ClarityFragment> {
    public static void injectPresenter(ClarityFragment instance, ClarityPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<ClarityPresenter> presenterProvider;

    public ClarityFragmentInjector(Provider<ClarityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ClarityFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
