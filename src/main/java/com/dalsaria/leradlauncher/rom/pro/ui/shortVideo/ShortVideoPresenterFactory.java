package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import dagger.internal.b;

import frame.mvp.core.contract.view.BaseView;

/**
 * Builds the presenter. baseView must implement ShortVideoView or construction fails.
 */
public final class ShortVideoPresenterFactory implements b<ShortVideoPresenter> {

    public static ShortVideoPresenter newInstance(BaseView baseView) {
        return new ShortVideoPresenter(baseView);
    }
}
