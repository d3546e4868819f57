package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import g.a;

public final class VipTransactionActivityInjector
    implements a<VipTransactionActivity> {
  public static void injectPresenter(VipTransactionActivity activity,
      VipTransactionPresenter presenter) {
    activity.presenter = presenter;
  }
}
