/*
 * Dagger members injector that sets a VipTransactionActivity's presenter field to whatever
 * presenterProvider.get() returns at the time injectMembers runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VipTransactionActivityMembersInjector
    implements MembersInjector<VipTransactionActivity> {
  private final Provider<VipTransactionPresenter> presenterProvider;

  public VipTransactionActivityMembersInjector(Provider<VipTransactionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VipTransactionActivity> create(
      Provider<VipTransactionPresenter> presenterProvider) {
    return new VipTransactionActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VipTransactionActivity instance) {
    // The instance method rejects null with an explicit message before it writes the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * The static variant skips the null check, so a null instance fails with a plain
   * NullPointerException at the assignment instead of the explicit message.
   */
  public static void injectMembers(
      VipTransactionActivity instance, Provider<VipTransactionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
