package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import com.dalsaria.leradlauncher.rom.bll.api.ChildPatternApi;

import g.a;

public final class ChildPassWordPresenter_MembersInjector implements a<ChildPassWordPresenter> {
  public static void injectChildPatternApi(ChildPassWordPresenter instance, ChildPatternApi childPatternApi) {
    instance.childPatternApi = childPatternApi;
  }
}
