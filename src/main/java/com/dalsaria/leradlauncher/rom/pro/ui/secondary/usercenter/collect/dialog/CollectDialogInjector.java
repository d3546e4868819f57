/*
 * Dagger members injector that sets CollectDialog's package-private presenter field to the value
 * obtained from the provider each time injectMembers runs. The static helper does the same
 * assignment without an injector instance.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.dialog;

import javax.inject.Provider;

public final class CollectDialogInjector implements dagger.MembersInjector<CollectDialog> {
    public static void injectPresenter(CollectDialog instance, CollectPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<CollectPresenter> presenterProvider;

    public CollectDialogInjector(Provider<CollectPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CollectDialog instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
