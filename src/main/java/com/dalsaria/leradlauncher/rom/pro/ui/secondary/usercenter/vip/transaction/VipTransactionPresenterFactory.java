package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import dagger.internal.b;

import mvp.framework.base.contract.view.BaseView;

public final class VipTransactionPresenterFactory implements b<VipTransactionPresenter> {
  public static VipTransactionPresenter newInstance(BaseView view) {
    return new VipTransactionPresenter(view);
  }
}
