package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import g.a;

public final class ConvenientKeyActivityInjector implements a<ConvenientKeyActivity> {

    /**
     * The field is package-private so this class can set it directly.
     */
    public static void injectPresenter(ConvenientKeyActivity activity, ConvenientKeyPresenter presenter) {
        activity.presenter = presenter;
    }
}
