package com.dalsaria.leradlauncher.rom.home2;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public final class HomePresenterFactory {
    private HomePresenterFactory() {
    }

    public static HomePresenter newInstance(BaseView view) {
        return new HomePresenter(view);
    }
}
