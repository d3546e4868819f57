/*
 * Creates VipTransactionPresenter objects; get() pulls the view from the provider and passes it to
 * the constructor, which casts it to VipTransactionView, so the provider must yield an
 * implementation of that interface.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class VipTransactionPresenterFactory implements Factory<VipTransactionPresenter> {
  public static VipTransactionPresenter newInstance(BaseView view) {
    return new VipTransactionPresenter(view);
  }

  private final Provider<BaseView> viewProvider;

  public VipTransactionPresenterFactory(Provider<BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VipTransactionPresenter get() {
    return newInstance(viewProvider.get());
  }
}
