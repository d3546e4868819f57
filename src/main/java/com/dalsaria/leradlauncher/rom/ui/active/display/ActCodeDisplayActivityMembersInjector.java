/*
 * Sets the activity's package-private presenter field from a provider. injectMembers takes one
 * presenter from presenterProvider.get() on each call and passes it to the static injectPresenter,
 * which can also be called directly with a ready presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.active.display;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActCodeDisplayActivityMembersInjector implements MembersInjector<ActCodeDisplayActivity> {
    public static void injectPresenter(ActCodeDisplayActivity instance, ActCodeDisplayPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<ActCodeDisplayPresenter> presenterProvider;

    public ActCodeDisplayActivityMembersInjector(Provider<ActCodeDisplayPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ActCodeDisplayActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
