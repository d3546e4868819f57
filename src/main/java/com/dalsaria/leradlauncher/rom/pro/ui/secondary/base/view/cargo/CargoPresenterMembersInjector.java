package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo;

import com.dalsaria.leradlauncher.rom.bll.api.UserOrderApi;

import g.a;

public final class CargoPresenterMembersInjector implements a<CargoPresenter> {

  /**
   * Must run before any presenter call, since each one dereferences orderRepository.
   */
  public static void injectOrderRepository(CargoPresenter instance, UserOrderApi orderRepository) {
    instance.orderRepository = orderRepository;
  }
}
