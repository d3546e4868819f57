package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import g.a;

/**
 * Sets the package-private presenter field directly.
 */
public final class AddAppDialogMembersInjector implements a<AddAppDialog> {
    public static void injectPresenter(AddAppDialog instance, ShortcutPresenter presenter) {
        instance.presenter = presenter;
    }
}
