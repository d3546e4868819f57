package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcutpresenter;

import dagger.internal.Factory;
import frame.mvp.core.base.view.BaseView;

public final class HomeShortcutPresenterFactory implements Factory<HomeShortcutPresenter> {
    /**
     * Builds the presenter with no repositories; the members injector must set them.
     */
    public static HomeShortcutPresenter newInstance(BaseView view) {
        return new HomeShortcutPresenter(view);
    }
}
