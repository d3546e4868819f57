/*
 * Builds VipStorePresenter instances: each get() call takes the current view from the provider and
 * constructs a new presenter, while the static newInstance serves callers that already hold the
 * view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class VipStorePresenterFactory implements Factory<VipStorePresenter> {
  public static VipStorePresenter newInstance(BaseView view) {
    return new VipStorePresenter(view);
  }

  private final Provider<BaseView> viewProvider;

  public VipStorePresenterFactory(Provider<BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VipStorePresenter get() {
    return newInstance(viewProvider.get());
  }
}
