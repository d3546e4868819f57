package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order;

import g.a;

/**
 * Sets presenter directly; the field is package-private so this injector can reach it.
 */
public final class VipOrderActivityMembersInjector implements a<VipOrderActivity> {

  public static void setPresenter(VipOrderActivity instance, VipOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
