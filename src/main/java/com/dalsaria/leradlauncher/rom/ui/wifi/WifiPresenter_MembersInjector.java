/*
 * Dagger members injector that fills WifiPresenter's settings and cache fields, which its
 * constructor leaves unset.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WifiPresenter_MembersInjector implements MembersInjector<WifiPresenter> {

  public static void injectSettings(WifiPresenter instance,
	  SettingsApi settings) {
    instance.settings = settings;
  }

  public static void injectCache(WifiPresenter instance, SettingsApi cache) {
    instance.cache = cache;
  }

  private final Provider<SettingsApi> settingsProvider;
  private final Provider<SettingsApi> cacheProvider;

  public WifiPresenter_MembersInjector(Provider<SettingsApi> settingsProvider, Provider<SettingsApi> cacheProvider) {
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(WifiPresenter instance) {
    // Both fields have type SettingsApi, so which instance each one gets depends only on the
    // provider passed in that constructor position; settings is set before cache.
    injectSettings(instance, settingsProvider.get());
    injectCache(instance, cacheProvider.get());
  }
}
