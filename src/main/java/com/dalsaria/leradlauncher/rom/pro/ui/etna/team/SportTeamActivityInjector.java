package com.dalsaria.leradlauncher.rom.pro.ui.etna.team;

import g.a;

public final class SportTeamActivityInjector implements a<TEtnaSportTeamActivity> {

    /**
     * Sets the package-private presenter field directly, which is why that field is not private.
     */
    public static void injectPresenter(
            TEtnaSportTeamActivity instance, SportTeamPresenter presenter) {
        instance.presenter = presenter;
    }
}
