package com.dalsaria.leradlauncher.rom.ui.signal;

import dagger.internal.b;

import f.c.a.a.c.a;

public final class SignalSelectorPresenterFactory implements b<SignalSelectorPresenter> {

    /**
     * The view passed in must be a SignalView, because the constructor casts it.
     */
    public static SignalSelectorPresenter create(a v) {
        return new SignalSelectorPresenter(v);
    }
}
