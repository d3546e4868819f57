/*
 * Implements Dagger's Factory for the presenter: each get pulls the current view from the provider
 * and builds a new presenter, whose constructor attaches that view; repository injection happens
 * separately.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class LookAtItPresenterFactory implements Factory<LookAtItPresenter> {
  public static LookAtItPresenter create(BaseView view) {
    return new LookAtItPresenter(view);
  }

  private final Provider<BaseView> viewProvider;

  public LookAtItPresenterFactory(Provider<BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LookAtItPresenter get() {
    return create(viewProvider.get());
  }
}
