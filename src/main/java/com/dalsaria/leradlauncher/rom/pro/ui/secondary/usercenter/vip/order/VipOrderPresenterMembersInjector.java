package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order;

import com.dalsaria.leradlauncher.rom.bll.api.PaymentApi;

import g.a;

public final class VipOrderPresenterMembersInjector implements a<VipOrderPresenter> {

  /**
   * loadOrders uses repository, so this must run before loadOrders is first called.
   */
  public static void setRepository(
      VipOrderPresenter instance, PaymentApi repository) {
    instance.repository = repository;
  }
}
