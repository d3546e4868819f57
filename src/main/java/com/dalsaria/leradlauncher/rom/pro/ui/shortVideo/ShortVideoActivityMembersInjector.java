package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import g.a;

/**
 * Sets the package-private presenter field, which onCreate needs before presenter.bind.
 */
public final class ShortVideoActivityMembersInjector implements a<ShortVideoActivity> {

    public static void injectPresenter(ShortVideoActivity injectInstance, ShortVideoPresenter presenter) {
        injectInstance.presenter = presenter;
    }
}
