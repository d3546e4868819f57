/*
 * Dagger members injector that fills ShortVideoActivity's package-private presenter field with a
 * presenter from the provider on each injectMembers call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShortVideoActivityMembersInjector implements MembersInjector<ShortVideoActivity> {

    /**
     * Static form of the same assignment, usable without a provider instance.
     */
    public static void injectPresenter(ShortVideoActivity injectInstance, ShortVideoPresenter presenter) {
        injectInstance.presenter = presenter;
    }

    private final Provider<ShortVideoPresenter> presenterProvider;

    public ShortVideoActivityMembersInjector(Provider<ShortVideoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ShortVideoActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
