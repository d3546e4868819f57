/*
 * Sets the MineAppApi on a SignalSelectorPresenter: injectMembers takes a value from the provider
 * and assigns it through the static injectInteractor. loadMineApps reads this field, so injection
 * must happen before that call.
 */
package com.dalsaria.leradlauncher.rom.ui.signal;

import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignalSelectorPresenterMembersInjector implements MembersInjector<SignalSelectorPresenter> {

    public static void injectInteractor(SignalSelectorPresenter instance, MineAppApi mineAppInteractor) {
        instance.mineAppInteractor = mineAppInteractor;
    }

    private final Provider<MineAppApi> mineAppInteractorProvider;

    public SignalSelectorPresenterMembersInjector(Provider<MineAppApi> mineAppInteractorProvider) {
        this.mineAppInteractorProvider = mineAppInteractorProvider;
    }

    @Override
    public void injectMembers(SignalSelectorPresenter instance) {
        injectInteractor(instance, mineAppInteractorProvider.get());
    }
}
