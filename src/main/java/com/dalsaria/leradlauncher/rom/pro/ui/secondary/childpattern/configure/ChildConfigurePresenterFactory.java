/*
 * Dagger factory that builds a new ChildConfigurePresenter on each get() call, passing it the view
 * from the provider. The presenter's API field is set separately by its members injector.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class ChildConfigurePresenterFactory implements Factory<ChildConfigurePresenter> {

  public static ChildConfigurePresenter create(BaseView view) {
    return new ChildConfigurePresenter(view);
  }

  private final Provider<BaseView> viewProvider;

  public ChildConfigurePresenterFactory(Provider<BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ChildConfigurePresenter get() {
    return create(viewProvider.get());
  }
}
