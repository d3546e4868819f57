/*
 * Dagger MembersInjector that fills the presenter's package-private repository field with the
 * PaymentApi from its provider. It must run before loadOrders, which calls the repository.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order;

import com.dalsaria.leradlauncher.rom.bll.api.PaymentApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VipOrderPresenterMembersInjector implements MembersInjector<VipOrderPresenter> {

  /**
   * Static setter, usable without an injector instance.
   */
  public static void setRepository(
      VipOrderPresenter instance, PaymentApi repository) {
    instance.repository = repository;
  }

  private final Provider<PaymentApi> repositoryProvider;

  public VipOrderPresenterMembersInjector(Provider<PaymentApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(VipOrderPresenter instance) {
    setRepository(instance, repositoryProvider.get());
  }
}
