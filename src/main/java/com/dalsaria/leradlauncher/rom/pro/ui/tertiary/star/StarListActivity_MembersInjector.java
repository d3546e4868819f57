/*
 * Dagger members injector that sets the package-visible presenter field of StarListActivity,
 * calling provider.get() once for each injectMembers call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarListActivity_MembersInjector implements MembersInjector<StarListActivity> {
    /**
     * Static form sets the field directly without going through a provider.
     */
    public static void injectPresenter(StarListActivity instance, StarListPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<StarListPresenter> provider;

    public StarListActivity_MembersInjector(Provider<StarListPresenter> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(StarListActivity instance) {
        injectPresenter(instance, provider.get());
    }
}
