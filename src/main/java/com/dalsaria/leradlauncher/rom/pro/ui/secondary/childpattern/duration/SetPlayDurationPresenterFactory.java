package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import f.c.a.a.c.a;

public final class SetPlayDurationPresenterFactory implements dagger.internal.b<SetPlayDurationPresenter> {
    /**
     * The constructor casts the view to SetPlayDurationView, so any other type throws
     * ClassCastException.
     */
    public static SetPlayDurationPresenter newInstance(a view) {
        return new SetPlayDurationPresenter(view);
    }
}
