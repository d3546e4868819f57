package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app;

import dagger.internal.b;

import f.c.a.a.c.a;

/**
 * Builds presenters for dependency injection.
 */
public final class AppDetailPresenter_Factory implements b<AppDetailPresenter> {

  /**
   * The fields are left unset here. AppDetailPresenter_MembersInjector assigns them.
   */
  public static AppDetailPresenter newInstance(a paramBaseView) {
    return new AppDetailPresenter(paramBaseView);
  }
}
