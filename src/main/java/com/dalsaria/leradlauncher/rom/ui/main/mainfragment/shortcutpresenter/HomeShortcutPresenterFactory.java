/*
 * Factory that builds a HomeShortcutPresenter from the view its provider supplies, asking the
 * provider again on each get.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcutpresenter;

import dagger.internal.Factory;
import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class HomeShortcutPresenterFactory implements Factory<HomeShortcutPresenter> {
    /**
     * Only the constructor runs here; the repositories still need the members injector.
     */
    public static HomeShortcutPresenter newInstance(BaseView view) {
        return new HomeShortcutPresenter(view);
    }

    private final Provider<BaseView> viewProvider;

    public HomeShortcutPresenterFactory(Provider<BaseView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public HomeShortcutPresenter get() {
        return newInstance(viewProvider.get());
    }
}
