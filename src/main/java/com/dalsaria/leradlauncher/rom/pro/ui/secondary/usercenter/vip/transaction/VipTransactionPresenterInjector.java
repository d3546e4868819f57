package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.PaymentApi;

import g.a;

public final class VipTransactionPresenterInjector
    implements a<VipTransactionPresenter> {
  public static void injectVipUseCase(VipTransactionPresenter presenter,
      HomePageApi vipUseCase) {
    presenter.vipUseCase = vipUseCase;
  }

  public static void injectPayUseCase(VipTransactionPresenter presenter,
      PaymentApi payUseCase) {
    presenter.payUseCase = payUseCase;
  }
}
