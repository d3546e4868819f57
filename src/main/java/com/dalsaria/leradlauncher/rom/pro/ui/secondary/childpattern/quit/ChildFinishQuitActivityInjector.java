package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import g.a;

public final class ChildFinishQuitActivityInjector implements a<ChildFinishQuitActivity> {
    public static void injectPresenter(ChildFinishQuitActivity instance, ChildQuitPresenter presenter) {
        // onCreate calls presenter.bind right after injection, so this field must be set by then.
        instance.presenter = presenter;
    }
}
