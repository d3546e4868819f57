package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import dagger.internal.b;

import frame.core.android.mvp.view.BaseView;

/**
 * Builds the presenter with only the view. Its three data sources are set separately through
 * ShortcutPresenterMembersInjector.
 */
public final class ShortcutPresenterFactory implements b<ShortcutPresenter> {
    public static ShortcutPresenter newInstance(BaseView baseView) {
        return new ShortcutPresenter(baseView);
    }
}
