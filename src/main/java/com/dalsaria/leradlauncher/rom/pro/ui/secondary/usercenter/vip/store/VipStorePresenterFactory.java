package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import dagger.internal.b;

import mvp.framework.base.contract.view.BaseView;

public final class VipStorePresenterFactory implements b<VipStorePresenter> {
  public static VipStorePresenter newInstance(BaseView view) {
    return new VipStorePresenter(view);
  }
}
