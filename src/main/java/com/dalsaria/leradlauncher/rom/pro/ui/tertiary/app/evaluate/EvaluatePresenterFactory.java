/*
 * Dagger factory that builds EvaluatePresenter from a provided BaseView; the repository field is
 * filled separately by EvaluatePresenterMembersInjector.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class EvaluatePresenterFactory implements Factory<EvaluatePresenter> {
  public static EvaluatePresenter newInstance(BaseView view) {
    return new EvaluatePresenter(view);
  }

  private final Provider<BaseView> viewProvider;

  public EvaluatePresenterFactory(Provider<BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EvaluatePresenter get() {
    // Each get asks the view provider again and constructs a new presenter.
    return newInstance(viewProvider.get());
  }
}
