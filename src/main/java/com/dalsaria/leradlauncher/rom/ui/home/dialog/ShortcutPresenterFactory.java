/*
 * A Dagger factory for ShortcutPresenter: get takes a BaseView from its provider and passes it
 * through newInstance to the package-private constructor. This factory sets only the view; the
 * repository fields are filled elsewhere.
 */
package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class ShortcutPresenterFactory implements Factory<ShortcutPresenter> {
    public static ShortcutPresenter newInstance(BaseView baseView) {
        return new ShortcutPresenter(baseView);
    }

    private final Provider<BaseView> baseViewProvider;

    public ShortcutPresenterFactory(Provider<BaseView> baseViewProvider) {
        this.baseViewProvider = baseViewProvider;
    }

    @Override
    public ShortcutPresenter get() {
        return newInstance(baseViewProvider.get());
    }
}
