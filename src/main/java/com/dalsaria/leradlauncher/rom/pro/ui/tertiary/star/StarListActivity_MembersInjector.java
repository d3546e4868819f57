package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import dagger.MembersInjector;

public final class StarListActivity_MembersInjector implements MembersInjector<StarListActivity> {
    /**
     * Assigns the field directly, so presenter must stay visible to this package.
     */
    public static void injectPresenter(StarListActivity instance, StarListPresenter presenter) {
        instance.presenter = presenter;
    }
}
