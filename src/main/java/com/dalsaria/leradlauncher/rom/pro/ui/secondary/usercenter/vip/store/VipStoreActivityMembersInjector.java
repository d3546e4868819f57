/*
 * Dagger members injector that sets a VipStoreActivty's presenter field to whatever
 * presenterProvider.get() returns at injection time.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VipStoreActivityMembersInjector implements MembersInjector<VipStoreActivty> {
  private final Provider<VipStorePresenter> presenterProvider;

  public VipStoreActivityMembersInjector(Provider<VipStorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VipStoreActivty> create(
      Provider<VipStorePresenter> presenterProvider) {
    return new VipStoreActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VipStoreActivty instance) {
    // The instance method rejects null with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static variant has no null check, so a null instance fails with a plain
   * NullPointerException at the field write.
   */
  public static void injectMembers(
      VipStoreActivty instance, Provider<VipStorePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
