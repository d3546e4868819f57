/*
 * Dagger Factory that builds a VipOrderPresenter from the BaseView its provider supplies; each get
 * call creates a new presenter instead of reusing one.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class VipOrderPresenterFactory implements Factory<VipOrderPresenter> {

  /**
   * Static entry point that bypasses the provider.
   */
  public static VipOrderPresenter newInstance(BaseView view) {
    return new VipOrderPresenter(view);
  }

  private final Provider<BaseView> viewProvider;

  public VipOrderPresenterFactory(Provider<BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VipOrderPresenter get() {
    return newInstance(viewProvider.get());
  }
}
