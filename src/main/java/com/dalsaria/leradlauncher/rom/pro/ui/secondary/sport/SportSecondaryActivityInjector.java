package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import g.a;

/**
 * Sets the package-private presenter field, which is why that field is not private.
 */
public final class SportSecondaryActivityInjector implements a<SportSecondaryActivity> {
    public static void injectPresenter(SportSecondaryActivity instance, SportPresenter presenter) {
        instance.presenter = presenter;
    }
}
