package com.dalsaria.leradlauncher.rom.ui.wifi;

import dagger.MembersInjector;

public final class WifiActivity_MembersInjector implements MembersInjector<WifiActivity> {

  public static void injectPresenter(WifiActivity instance, WifiPresenter presenter) {
    instance.presenter = presenter;
  }
}
