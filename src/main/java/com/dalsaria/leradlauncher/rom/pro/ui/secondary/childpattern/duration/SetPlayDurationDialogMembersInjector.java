package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import g.a;

/**
 * Writes the package-private presenter field directly, so that field cannot become private.
 */
public final class SetPlayDurationDialogMembersInjector implements a<SetPlayDurationDialog> {

    public static void injectPresenter(SetPlayDurationDialog instance, SetPlayDurationPresenter presenter) {
        instance.presenter = presenter;
    }
}
