package com.dalsaria.leradlauncher.rom.ui.signal;

import g.a;

public final class SignalSelectorActivityMembersInjector implements a<SignalSelectorActivity> {

    /**
     * Sets the package-private presenter field. SignalSelectorActivity.onCreate uses it straight
     * after injection.
     */
    public static void injectPresenter(SignalSelectorActivity instance,
            SignalSelectorPresenter presenter) {
        instance.presenter = presenter;
    }
}
