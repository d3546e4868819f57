package com.dalsaria.leradlauncher.rom.ui.wifi;

import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import dagger.MembersInjector;

public final class WifiPresenter_MembersInjector implements MembersInjector<WifiPresenter> {

  public static void injectSettings(WifiPresenter instance,
	  SettingsApi settings) {
    instance.settings = settings;
  }

  public static void injectCache(WifiPresenter instance, SettingsApi cache) {
    instance.cache = cache;
  }

}
