package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import dagger.internal.b;

import framework.mvp.base.contract.view.BaseView;

public final class VideoSecondaryPresenterFactory implements b<VideoSecondaryPresenter> {

    /**
     * Builds the presenter for a view. The view must be a VideoSecondaryActivity, because the
     * constructor casts it.
     */
    public static VideoSecondaryPresenter newInstance(BaseView baseViewer) {
        return new VideoSecondaryPresenter(baseViewer);
    }
}
