package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied;

import dagger.internal.b;

import framework.mvp.core.base.view.BaseView;

public final class DissatisfiedPresenter_Factory implements b<DissatisfiedPresenter> {

  /** Proxies {@link DissatisfiedPresenter#DissatisfiedPresenter(BaseView)} . */
  public static DissatisfiedPresenter newInstance(BaseView baseView) {
    return new DissatisfiedPresenter(baseView);
  }
}
