package com.dalsaria.leradlauncher.rom.ui.wifi;

import dagger.internal.Factory;

import framework.common.arch.mvp.view.BaseView;

public final class WifiPresenter_Factory implements Factory<WifiPresenter> {

  public static WifiPresenter newInstance(BaseView view) {
    return new WifiPresenter(view);
  }

}
