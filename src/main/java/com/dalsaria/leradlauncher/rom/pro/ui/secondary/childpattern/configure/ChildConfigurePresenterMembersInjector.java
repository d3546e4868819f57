package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import com.dalsaria.leradlauncher.rom.bll.api.ChildModeApi;

import g.a;

public final class ChildConfigurePresenterMembersInjector implements a<ChildConfigurePresenter> {

  /**
   * Sets the package-private field directly, so this injector must stay in the same package.
   */
  public static void injectChildModeApi(ChildConfigurePresenter instance, ChildModeApi childModeApi) {
    instance.childModeApi = childModeApi;
  }
}
