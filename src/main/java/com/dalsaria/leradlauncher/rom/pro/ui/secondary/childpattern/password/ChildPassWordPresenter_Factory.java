/*
 * Dagger factory for ChildPassWordPresenter. Each get call builds a new presenter from the
 * BaseView its provider returns, and that view must be a ChildPassWordView because the constructor
 * casts it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class ChildPassWordPresenter_Factory implements Factory<ChildPassWordPresenter> {
  public static ChildPassWordPresenter newInstance(BaseView view) {
    return new ChildPassWordPresenter(view);
  }

  private final Provider<BaseView> viewProvider;

  public ChildPassWordPresenter_Factory(Provider<BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ChildPassWordPresenter get() {
    return newInstance(viewProvider.get());
  }
}
