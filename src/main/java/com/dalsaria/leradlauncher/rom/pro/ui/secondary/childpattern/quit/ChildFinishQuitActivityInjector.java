/*
 * Sets ChildFinishQuitActivity's presenter field; each injectMembers call takes one presenter from
 * the provider and assigns it through the static injectPresenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChildFinishQuitActivityInjector implements MembersInjector<ChildFinishQuitActivity> {
    public static void injectPresenter(ChildFinishQuitActivity instance, ChildQuitPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<ChildQuitPresenter> presenterProvider;

    public ChildFinishQuitActivityInjector(Provider<ChildQuitPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ChildFinishQuitActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
