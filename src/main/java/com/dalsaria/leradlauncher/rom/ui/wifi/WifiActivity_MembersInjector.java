/*
 * Dagger members injector that sets a WifiActivity's presenter field from a provider, taking a
 * fresh value from it on each injectMembers call.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WifiActivity_MembersInjector implements MembersInjector<WifiActivity> {

  public static void injectPresenter(WifiActivity instance, WifiPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<WifiPresenter> presenterProvider;

  public WifiActivity_MembersInjector(Provider<WifiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WifiActivity instance) {
    // presenterProvider.get() runs once per injection, so the provider decides whether activities
    // share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }
}
