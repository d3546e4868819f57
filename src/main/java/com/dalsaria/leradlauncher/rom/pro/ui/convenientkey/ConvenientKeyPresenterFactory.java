/*
 * Supplies ConvenientKeyPresenter instances for Dagger. get asks viewProvider for a BaseView on
 * each call and passes it to the constructor through newConvenientKeyPresenter, so every call
 * yields a new presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class ConvenientKeyPresenterFactory implements Factory<ConvenientKeyPresenter> {
  public static ConvenientKeyPresenter newConvenientKeyPresenter(BaseView view) {
    return new ConvenientKeyPresenter(view);
  }

  private final Provider<BaseView> viewProvider;

  public ConvenientKeyPresenterFactory(Provider<BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ConvenientKeyPresenter get() {
    return newConvenientKeyPresenter(viewProvider.get());
  }
}
