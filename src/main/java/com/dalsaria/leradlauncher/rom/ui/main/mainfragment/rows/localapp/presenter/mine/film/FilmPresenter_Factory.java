package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.mine.film;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a FilmPresenter from the provided view, then fills its injected fields.
 */
public final class FilmPresenter_Factory implements Factory<FilmPresenter> {

    private final n.g<FilmPresenter> membersInjector;

    private final Provider<m.e.a.a.d.a> viewProvider;

    public FilmPresenter_Factory(n.g<FilmPresenter> membersInjector, Provider<m.e.a.a.d.a> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public FilmPresenter get() {
        // The constructor runs first, because field injection needs an existing instance.
        return MembersInjectors.injectMembers(membersInjector, new FilmPresenter(viewProvider.get()));
    }

    public static Factory<FilmPresenter> create(n.g<FilmPresenter> membersInjector, Provider<m.e.a.a.d.a> viewProvider) {
        return new FilmPresenter_Factory(membersInjector, viewProvider);
    }
}
