/*
 * Builds a VideoPlayDetailPresenter for dagger, taking the view from the injected provider.
 */
package com.dalsaria.leradlauncher.rom.videoplay.detail.presenter;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class PresenterFactory implements dagger.internal.Factory<VideoPlayDetailPresenter> {
    public static VideoPlayDetailPresenter create(BaseView baseView) {
        return new VideoPlayDetailPresenter(baseView);
    }

    private final Provider<BaseView> baseViewProvider;

    public PresenterFactory(Provider<BaseView> baseViewProvider) {
        this.baseViewProvider = baseViewProvider;
    }

    @Override
    public VideoPlayDetailPresenter get() {
        // Each call asks the provider again and returns a new presenter; nothing is cached here.
        return create(baseViewProvider.get());
    }
}
