package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import injection.MembersInjector;

public final class AppSecondaryActivity_MembersInjector implements MembersInjector<AppSecondaryActivity> {

    /**
     * Writes the package-private presenter field directly, so that field cannot be private.
     */
    public static void injectPresenter(AppSecondaryActivity instance, AppSecondaryPresenter presenter) {
        instance.presenter = presenter;
    }

}
