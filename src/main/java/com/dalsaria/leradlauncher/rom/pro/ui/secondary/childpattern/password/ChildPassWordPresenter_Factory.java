package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import dagger.internal.b;

import mvp.view.BaseView;

public final class ChildPassWordPresenter_Factory implements b<ChildPassWordPresenter> {
  public static ChildPassWordPresenter newInstance(BaseView view) {
    return new ChildPassWordPresenter(view);
  }
}
