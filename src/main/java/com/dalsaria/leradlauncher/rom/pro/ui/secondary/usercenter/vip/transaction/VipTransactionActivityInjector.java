/*
 * Supplies VipTransactionActivity's package-private presenter field: injectMembers fetches a
 * presenter from the provider on every call and assigns it through the static injectPresenter, so
 * a second call replaces the first presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VipTransactionActivityInjector
    implements MembersInjector<VipTransactionActivity> {
  public static void injectPresenter(VipTransactionActivity activity,
      VipTransactionPresenter presenter) {
    activity.presenter = presenter;
  }

  private final Provider<VipTransactionPresenter> presenterProvider;

  public VipTransactionActivityInjector(Provider<VipTransactionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VipTransactionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
