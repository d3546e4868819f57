/*
 * Dagger factory that builds a new VideoSecondaryPresenter on each get, taking the view from the
 * BaseView provider. newInstance lets callers build one directly, and the presenter's constructor
 * requires that view to be a VideoSecondaryActivity.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class VideoSecondaryPresenterFactory implements Factory<VideoSecondaryPresenter> {

    public static VideoSecondaryPresenter newInstance(BaseView baseViewer) {
        return new VideoSecondaryPresenter(baseViewer);
    }

    private final Provider<BaseView> baseViewerProvider;

    public VideoSecondaryPresenterFactory(Provider<BaseView> baseViewerProvider) {
        this.baseViewerProvider = baseViewerProvider;
    }

    @Override
    public VideoSecondaryPresenter get() {
        return newInstance(baseViewerProvider.get());
    }
}
