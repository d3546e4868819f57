package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo;

import g.a;

public final class CargoDrawerViewMembersInjector implements a<CargoDrawerView> {

  /**
   * Must be set before bindPresenter attaches this view to the presenter.
   */
  public static void injectPresenter(CargoDrawerView instance, CargoPresenter presenter) {
    instance.presenter = presenter;
  }
}
