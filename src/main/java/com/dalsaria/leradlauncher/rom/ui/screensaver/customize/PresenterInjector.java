package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import g.a;

/**
 * Sets the package-private presenter field directly, so it must live in the same package as the
 * activity.
 */
public final class PresenterInjector implements a<CustomizeScreensaverActivity> {
    public static void injectPresenter(CustomizeScreensaverActivity activity, CustomizeScreensaverPresenter presenter) {
        activity.presenter = presenter;
    }

}
