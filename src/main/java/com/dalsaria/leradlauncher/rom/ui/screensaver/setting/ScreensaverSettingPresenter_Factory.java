/*
 * Dagger factory that builds a new ScreensaverSettingPresenter on each get, passing the view from
 * the provider. The config field is left for the members injector to fill.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.setting;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class ScreensaverSettingPresenter_Factory implements Factory<ScreensaverSettingPresenter> {
    /**
     * Runs only the constructor; no fields are injected here.
     */
    public static ScreensaverSettingPresenter newInstance(BaseView baseView) {
        return new ScreensaverSettingPresenter(baseView);
    }

    private final Provider<BaseView> baseViewProvider;

    public ScreensaverSettingPresenter_Factory(Provider<BaseView> baseViewProvider) {
        this.baseViewProvider = baseViewProvider;
    }

    @Override
    public ScreensaverSettingPresenter get() {
        return newInstance(baseViewProvider.get());
    }
}
