package com.dalsaria.leradlauncher.rom.pro.ui.etna.team;

import dagger.internal.Factory;

import mvp.arch.base.core.view.BaseView;

public final class SportTeamPresenterFactory implements Factory<SportTeamPresenter> {

    /**
     * Builds the presenter with its view only. repository stays null until
     * SportTeamPresenterInjector sets it.
     */
    public static SportTeamPresenter newInstance(BaseView view) {
        return new SportTeamPresenter(view);
    }
}
