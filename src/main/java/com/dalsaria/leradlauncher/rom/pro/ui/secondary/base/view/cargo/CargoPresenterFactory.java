/*
 * Dagger factory that builds a CargoPresenter around the BaseView taken from its provider.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class CargoPresenterFactory implements Factory<CargoPresenter> {

  public static CargoPresenter newInstance(BaseView view) {
    return new CargoPresenter(view);
  }

  private final Provider<BaseView> viewProvider;

  public CargoPresenterFactory(Provider<BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CargoPresenter get() {
    // Calls the constructor every time, so each get returns a new presenter and never a cached
    // one.
    return newInstance(viewProvider.get());
  }
}
