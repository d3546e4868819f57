package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate;

import com.dalsaria.leradlauncher.rom.bll.api.AppDetailApi;

import g.a;

public final class EvaluatePresenterMembersInjector implements a<EvaluatePresenter> {
  /**
   * Must run before any request, because repository is used without a null check.
   */
  public static void injectRepository(EvaluatePresenter instance, AppDetailApi repository) {
    instance.repository = repository;
  }
}
