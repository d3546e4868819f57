package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo;

import dagger.internal.b;

import f.c.a.a.c.a;

public final class CargoPresenterFactory implements b<CargoPresenter> {

  /**
   * orderRepository stays unset until the members injector runs.
   */
  public static CargoPresenter newInstance(a view) {
    return new CargoPresenter(view);
  }
}
