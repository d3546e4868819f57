/*
 * Dagger MembersInjector for VipOrderActivity: each injectMembers call takes one VipOrderPresenter
 * from the provider and writes it into the activity's package-private presenter field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VipOrderActivityMembersInjector implements MembersInjector<VipOrderActivity> {

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void setPresenter(VipOrderActivity instance, VipOrderPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<VipOrderPresenter> presenterProvider;

  public VipOrderActivityMembersInjector(Provider<VipOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VipOrderActivity instance) {
    setPresenter(instance, presenterProvider.get());
  }
}
