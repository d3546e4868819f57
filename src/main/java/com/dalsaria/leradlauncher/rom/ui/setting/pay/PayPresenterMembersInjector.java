package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;

import g.a;

public final class PayPresenterMembersInjector implements a<PayPresenter> {

    public static void injectUseCase(PayPresenter instance, MineAppApi useCase) {
        instance.useCase = useCase;
    }
}
