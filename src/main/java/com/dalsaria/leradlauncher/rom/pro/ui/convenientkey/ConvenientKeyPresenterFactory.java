package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import dagger.internal.b;

import framework.core.mvp.base.view.BaseView;

public final class ConvenientKeyPresenterFactory implements b<ConvenientKeyPresenter> {
  /**
   * Returns a new presenter on every call. The two API fields are not set here.
   */
  public static ConvenientKeyPresenter newConvenientKeyPresenter(BaseView view) {
    return new ConvenientKeyPresenter(view);
  }
}
