/*
 * Dagger members injector that sets OptionsDialog's package-private presenter field from the
 * provider, taking a new value on each injectMembers call.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OptionsDialogMembersInjector implements dagger.MembersInjector<OptionsDialog> {

    /**
     * Static setter that lets injection bypass the provider.
     */
    public static void injectPresenter(OptionsDialog instance, FavoritePresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<FavoritePresenter> presenterProvider;

    public OptionsDialogMembersInjector(Provider<FavoritePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(OptionsDialog instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
