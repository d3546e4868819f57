package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import g.a;

public final class VipStoreActivtyInjector
    implements a<VipStoreActivty> {
  public static void injectPresenter(VipStoreActivty activty, VipStorePresenter presenter) {
    activty.presenter = presenter;
  }
}
