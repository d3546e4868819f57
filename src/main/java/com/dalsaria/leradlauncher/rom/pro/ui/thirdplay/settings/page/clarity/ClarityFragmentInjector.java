package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.page.clarity;

import g.a;

public final class ClarityFragmentInjector implements a<ClarityFragment> {
    /**
     * Writes the package-private presenter field that initData depends on.
     */
    public static void injectPresenter(ClarityFragment instance, ClarityPresenter presenter) {
        instance.presenter = presenter;
    }
}
