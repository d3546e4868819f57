package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import dagger.internal.Factory;

import framework.mvp.core.base.view.BaseView;

public final class SportPresenterFactory implements Factory<SportPresenter> {

    /**
     * Only constructs the presenter. sportRepository and followRepository stay null until
     * SportPresenterMembersInjector sets them.
     */
    public static SportPresenter newSportPresenter(BaseView presenterView) {
        return new SportPresenter(presenterView);
    }
}
