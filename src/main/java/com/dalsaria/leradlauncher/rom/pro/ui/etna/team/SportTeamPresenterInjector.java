package com.dalsaria.leradlauncher.rom.pro.ui.etna.team;

import com.dalsaria.leradlauncher.rom.bll.api.SportApi;

import g.a;

public final class SportTeamPresenterInjector implements a<SportTeamPresenter> {

    /**
     * Sets the package-private repository field. loadTeam and loadMoreFeed need it set before they
     * are called.
     */
    public static void injectRepository(
            SportTeamPresenter instance, SportApi repository) {
        instance.repository = repository;
    }
}
