package com.dalsaria.leradlauncher.rom.screensaver.presenter;

import dagger.internal.b;

import framework.mvp.base.ui.view.BaseView;

public final class ScreenSaverPresenter_Factory implements b<ScreenSaverPresenter> {
    /**
     * Only the view is set; repositories stay null until members injection.
     */
    public static ScreenSaverPresenter create(BaseView view) {
        return new ScreenSaverPresenter(view);
    }
}
