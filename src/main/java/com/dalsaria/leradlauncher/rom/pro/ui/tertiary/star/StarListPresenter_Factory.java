package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import dagger.internal.b;

import framework.core.app.mvp.view.BaseView;

public final class StarListPresenter_Factory implements b<StarListPresenter> {
    /**
     * Builds the presenter from the view only. The repository is injected afterwards.
     */
    public static StarListPresenter create(BaseView view) {
        return new StarListPresenter(view);
    }
}
