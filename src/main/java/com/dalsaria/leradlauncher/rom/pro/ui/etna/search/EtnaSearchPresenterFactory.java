package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public final class EtnaSearchPresenterFactory {

    /**
     * Builds the presenter with its view only. repository stays null until
     * EtnaSearchPresenterInjector sets it.
     */
    public static EtnaSearchPresenter newSearchPresenter(BaseView view) {
        return new EtnaSearchPresenter(view);
    }
}
