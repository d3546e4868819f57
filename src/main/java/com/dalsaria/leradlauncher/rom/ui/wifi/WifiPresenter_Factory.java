/*
 * Dagger factory that builds a new WifiPresenter from the provided view each time get is called;
 * settings and cache are not set here.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class WifiPresenter_Factory implements Factory<WifiPresenter> {

  public static WifiPresenter newInstance(BaseView view) {
    return new WifiPresenter(view);
  }

  private final Provider<BaseView> viewProvider;

  public WifiPresenter_Factory(Provider<BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public WifiPresenter get() {
    return newInstance(viewProvider.get());
  }
}
