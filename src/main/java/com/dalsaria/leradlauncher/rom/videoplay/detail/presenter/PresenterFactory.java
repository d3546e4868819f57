package com.dalsaria.leradlauncher.rom.videoplay.detail.presenter;

import mvp.view.BaseView;

public final class PresenterFactory implements dagger.internal.b<VideoPlayDetailPresenter> {
    /**
     * Builds a new presenter on each call, so no instance is shared.
     */
    public static VideoPlayDetailPresenter create(BaseView baseView) {
        return new VideoPlayDetailPresenter(baseView);
    }
}
