package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import g.a;

public final class PayFilmActivityMembersInjector implements a<PayFilmActivity> {
    /**
     * Writes the package-private presenter field, so that field must stay non-private.
     */
    public static void injectPresenter(PayFilmActivity instance, PayPresenter presenter) {
        instance.presenter = presenter;
    }
}
