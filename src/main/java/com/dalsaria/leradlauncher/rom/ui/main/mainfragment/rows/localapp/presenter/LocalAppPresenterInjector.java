/*
 * Dagger MembersInjector that fills FavoritesMenuPresenter's package-private presenter field with
 * whatever its Provider of MovePresenter returns. It offers an instance path and a static path.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.move.MovePresenter;

import javax.inject.Provider;

public final class LocalAppPresenterInjector implements dagger.MembersInjector<FavoritesMenuPresenter> {

    private final Provider<MovePresenter> provider;

    public LocalAppPresenterInjector(Provider<MovePresenter> provider){
        this.provider = provider;
    }

    public static dagger.MembersInjector<FavoritesMenuPresenter> create(Provider<MovePresenter> provider){
        return new com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.LocalAppPresenterInjector(provider);
    }

    @Override
    public void injectMembers(FavoritesMenuPresenter presenter) {
        // A null target is rejected with an explicit message before the provider is asked for
        // anything.
        if(presenter==null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        presenter.presenter = provider.get();
    }

    /**
     * Static variant that needs no injector instance and has no null check on instance.
     */
    public static void injectPresenter(FavoritesMenuPresenter instance,Provider<MovePresenter> presenterProvider){
        instance.presenter=presenterProvider.get();
    }
}
