package com.dalsaria.leradlauncher.rom.ui.lookatit;

import dagger.internal.b;

import frame.mvp.base.core.viewer.BaseView;

public final class LookAtItPresenterFactory implements b<LookAtItPresenter> {
  /**
   * Builds the presenter with its view only; the repository still has to be injected separately.
   */
  public static LookAtItPresenter create(BaseView view) {
    LookAtItPresenter lookAtItPresenter = new LookAtItPresenter(view);
    return lookAtItPresenter;
  }
}
