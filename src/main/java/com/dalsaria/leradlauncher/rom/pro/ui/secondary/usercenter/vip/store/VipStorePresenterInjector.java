/*
 * Sets a PaymentApi into VipStorePresenter's package-private useCase field; each injectMembers
 * call takes one value from the provider and assigns it through the static injectUseCase,
 * overwriting any earlier value.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import com.dalsaria.leradlauncher.rom.bll.api.PaymentApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VipStorePresenterInjector
    implements MembersInjector<VipStorePresenter> {
  public static void injectUseCase(VipStorePresenter presenter, PaymentApi useCase) {
    presenter.useCase = useCase;
  }

  private final Provider<PaymentApi> useCaseProvider;

  public VipStorePresenterInjector(Provider<PaymentApi> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public void injectMembers(VipStorePresenter instance) {
    injectUseCase(instance, useCaseProvider.get());
  }
}
