package com.dalsaria.leradlauncher.rom.ui.statusbar;

/**
 * Static setter that DaggerRomComponent uses to fill StateBarView's presenter.
 */
public final class StateBarViewInjector {
    private StateBarViewInjector() {
    }

    public static void injectPresenter(StateBarView instance, StatusBarPresenter presenter) {
        instance.presenter = presenter;
    }
}
