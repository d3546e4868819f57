/*
 * Dagger factory for SettingPresenter: get takes a BaseView from the provider on each call and
 * passes it to the constructor, so every call returns a new presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
    public static SettingPresenter newInstance(BaseView viewer) {
        return new SettingPresenter(viewer);
    }

    private final Provider<BaseView> viewerProvider;

    public SettingPresenter_Factory(Provider<BaseView> viewerProvider) {
        this.viewerProvider = viewerProvider;
    }

    @Override
    public SettingPresenter get() {
        return newInstance(viewerProvider.get());
    }
}
