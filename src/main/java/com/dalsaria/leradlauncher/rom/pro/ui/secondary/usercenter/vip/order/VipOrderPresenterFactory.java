package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order;

import dagger.internal.b;

import f.c.a.a.c.a;

public final class VipOrderPresenterFactory implements b<VipOrderPresenter> {

  /**
   * The view must be a VipOrderView, or the constructor's cast fails.
   */
  public static VipOrderPresenter newInstance(a view) {
    return new VipOrderPresenter(view);
  }
}
