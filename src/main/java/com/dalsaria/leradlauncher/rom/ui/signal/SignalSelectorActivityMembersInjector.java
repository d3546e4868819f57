/*
 * Fills the presenter field of SignalSelectorActivity for Dagger. injectMembers takes a value from
 * the provider on each call and assigns it through the static injectPresenter.
 */
package com.dalsaria.leradlauncher.rom.ui.signal;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignalSelectorActivityMembersInjector implements MembersInjector<SignalSelectorActivity> {

    public static void injectPresenter(SignalSelectorActivity instance,
            SignalSelectorPresenter presenter) {
        // This direct field write works because presenter is package-private in the same package.
        instance.presenter = presenter;
    }

    private final Provider<SignalSelectorPresenter> presenterProvider;

    public SignalSelectorActivityMembersInjector(Provider<SignalSelectorPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SignalSelectorActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
