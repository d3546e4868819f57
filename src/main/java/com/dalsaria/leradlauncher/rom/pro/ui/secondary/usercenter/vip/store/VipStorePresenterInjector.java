package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import com.dalsaria.leradlauncher.rom.bll.api.PaymentApi;

import g.a;

public final class VipStorePresenterInjector
    implements a<VipStorePresenter> {
  public static void injectUseCase(VipStorePresenter presenter, PaymentApi useCase) {
    presenter.useCase = useCase;
  }
}
