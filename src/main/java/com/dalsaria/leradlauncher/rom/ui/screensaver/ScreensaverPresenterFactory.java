/*
 * Builds ScreensaverPresenter instances; newInstance takes the view, while get() passes null and
 * leaves the presenter with no view to deliver to.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver;

import dagger.internal.Factory;
import com.dalsaria.mvparchitecture.viewer.BaseView;

public final class ScreensaverPresenterFactory implements Factory<ScreensaverPresenter> {

    public static ScreensaverPresenter newInstance(BaseView view) {

        return new ScreensaverPresenter(view);
    }

    /**
     * 创建Presenter
     */
    @Override
    public ScreensaverPresenter get() {
        return newInstance(null);
    }
}
