package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home;

import frame.mvp.base.contract.view.BaseView;

public final class HomeFragmentPresenterFactory implements dagger.internal.b<HomeFragmentPresenter> {

    /**
     * Builds the presenter without its repository; inject that before requesting pages.
     */
    public static HomeFragmentPresenter newInstance(BaseView baseView) {
        return new HomeFragmentPresenter(baseView);
    }
}
