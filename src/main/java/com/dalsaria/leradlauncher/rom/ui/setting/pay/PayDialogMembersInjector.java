package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import g.a;

public final class PayDialogMembersInjector implements a<PayDialog> {

    public static void injectPresenter(PayDialog instance, PayPresenter presenter) {
        instance.presenter = presenter;
    }
}
