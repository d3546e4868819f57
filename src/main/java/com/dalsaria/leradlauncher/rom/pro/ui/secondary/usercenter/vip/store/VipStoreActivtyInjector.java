/*
 * Fills VipStoreActivty's package-private presenter field: injectMembers asks the provider for a
 * presenter on each call and hands it to the static setter, which assigns it directly and replaces
 * any earlier one.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VipStoreActivtyInjector
    implements MembersInjector<VipStoreActivty> {
  public static void injectPresenter(VipStoreActivty activty, VipStorePresenter presenter) {
    activty.presenter = presenter;
  }

  private final Provider<VipStorePresenter> presenterProvider;

  public VipStoreActivtyInjector(Provider<VipStorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VipStoreActivty instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
