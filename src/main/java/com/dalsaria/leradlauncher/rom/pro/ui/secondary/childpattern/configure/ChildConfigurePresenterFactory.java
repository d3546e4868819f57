package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import dagger.internal.b;

import mvp.viewer.BaseView;

public final class ChildConfigurePresenterFactory implements b<ChildConfigurePresenter> {

  /**
   * The given view must implement ChildConfigureView, because the constructor casts it.
   */
  public static ChildConfigurePresenter create(BaseView view) {
    return new ChildConfigurePresenter(view);
  }
}
