package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate;

import dagger.internal.b;

import framework.mvp.core.base.view.BaseView;

public final class EvaluatePresenterFactory implements b<EvaluatePresenter> {
  /**
   * The view passed in must implement EvaluateView, or the constructor's cast fails.
   */
  public static EvaluatePresenter newInstance(BaseView view) {
    return new EvaluatePresenter(view);
  }
}
