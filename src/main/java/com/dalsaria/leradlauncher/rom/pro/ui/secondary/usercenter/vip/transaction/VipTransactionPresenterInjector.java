/*
 * Fills VipTransactionPresenter's two package-private use-case fields: the HomePageApi behind
 * loadUser and the PaymentApi behind payment polling and the VIP offer list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.PaymentApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VipTransactionPresenterInjector
    implements MembersInjector<VipTransactionPresenter> {
  public static void injectVipUseCase(VipTransactionPresenter presenter,
      HomePageApi vipUseCase) {
    presenter.vipUseCase = vipUseCase;
  }

  public static void injectPayUseCase(VipTransactionPresenter presenter,
      PaymentApi payUseCase) {
    presenter.payUseCase = payUseCase;
  }

  private final Provider<HomePageApi> vipUseCaseProvider;
  private final Provider<PaymentApi> payUseCaseProvider;

  public VipTransactionPresenterInjector(Provider<HomePageApi> vipUseCaseProvider, Provider<PaymentApi> payUseCaseProvider) {
    this.vipUseCaseProvider = vipUseCaseProvider;
    this.payUseCaseProvider = payUseCaseProvider;
  }

  /**
   * Each call takes a fresh value from both providers and writes them straight into the fields; it
   * must run before loadUser, loadVipInfos or a QR build uses them.
   */
  @Override
  public void injectMembers(VipTransactionPresenter instance) {
    injectVipUseCase(instance, vipUseCaseProvider.get());
    injectPayUseCase(instance, payUseCaseProvider.get());
  }
}
