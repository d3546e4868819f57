/*
 * Dagger members injector that sets a VipStorePresenter's vipStoreRepository field to the
 * PayDataSource from repositoryProvider. VipStorePresenter_Factory calls it right after it
 * constructs each presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import com.dalsaria.leradlauncher.rom.bll.datasource.PayDataSource;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VipStorePresenter_MembersInjector implements MembersInjector<VipStorePresenter> {
  private final Provider<PayDataSource> repositoryProvider;

  public VipStorePresenter_MembersInjector(Provider<PayDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<VipStorePresenter> create(
      Provider<PayDataSource> repositoryProvider) {
    return new VipStorePresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(VipStorePresenter instance) {
    // The instance method rejects null with an explicit message before it writes the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.vipStoreRepository = repositoryProvider.get();
  }

  /**
   * The static variant skips the null check, so a null instance fails with a plain
   * NullPointerException at the assignment.
   */
  public static void injectMembers(
      VipStorePresenter instance, Provider<PayDataSource> repositoryProvider) {
    instance.vipStoreRepository = repositoryProvider.get();
  }
}
