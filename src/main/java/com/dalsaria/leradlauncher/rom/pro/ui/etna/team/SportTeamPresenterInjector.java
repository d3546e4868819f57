/*
 * Dagger members injector that fills the repository field of a SportTeamPresenter with a SportApi
 * taken from its provider. The presenter's constructor leaves that field unset, so this must run
 * before loadTeam or loadMoreFeed.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.team;

import com.dalsaria.leradlauncher.rom.bll.api.SportApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SportTeamPresenterInjector implements MembersInjector<SportTeamPresenter> {

    public static void injectRepository(
            SportTeamPresenter instance, SportApi repository) {
        instance.repository = repository;
    }

    private final Provider<SportApi> repositoryProvider;

    public SportTeamPresenterInjector(Provider<SportApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(SportTeamPresenter instance) {
        injectRepository(instance, repositoryProvider.get());
    }
}
