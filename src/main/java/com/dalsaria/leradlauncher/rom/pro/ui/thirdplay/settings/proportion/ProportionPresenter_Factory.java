/*
 * Dagger factory for ProportionPresenter: get fetches a BaseView from the provider and create
 * wraps it in a new presenter. The presenter's constructor casts that view to ProportionView, so
 * the bound view must implement that interface.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProportionPresenter_Factory implements Factory<ProportionPresenter> {
  public static ProportionPresenter create(com.dalsaria.mvparchitecture.viewer.BaseView view) {
    return new ProportionPresenter(view);
  }

  private final Provider<com.dalsaria.mvparchitecture.viewer.BaseView> viewProvider;

  public ProportionPresenter_Factory(Provider<com.dalsaria.mvparchitecture.viewer.BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ProportionPresenter get() {
    return create(viewProvider.get());
  }
}
