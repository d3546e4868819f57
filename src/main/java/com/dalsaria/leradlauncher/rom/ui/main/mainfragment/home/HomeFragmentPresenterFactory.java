/*
 * Builds HomeFragmentPresenter instances for dagger by taking a BaseView from the provider and
 * passing it to the constructor; the repository is injected separately.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class HomeFragmentPresenterFactory implements dagger.internal.Factory<HomeFragmentPresenter> {

    /**
     * Static entry point that builds the presenter directly from an explicit view.
     */
    public static HomeFragmentPresenter newInstance(BaseView baseView) {
        return new HomeFragmentPresenter(baseView);
    }

    private final Provider<BaseView> baseViewProvider;

    public HomeFragmentPresenterFactory(Provider<BaseView> baseViewProvider) {
        this.baseViewProvider = baseViewProvider;
    }

    @Override
    public HomeFragmentPresenter get() {
        // Fetches a view from the provider on every call, so each get() returns a new presenter.
        return newInstance(baseViewProvider.get());
    }
}
