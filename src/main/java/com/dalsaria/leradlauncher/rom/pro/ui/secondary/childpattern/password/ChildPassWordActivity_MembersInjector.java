package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import g.a;

public final class ChildPassWordActivity_MembersInjector implements a<ChildPassWordActivity> {
  public static void injectPresenter(ChildPassWordActivity instance, ChildPassWordPresenter presenter) {
    instance.presenter = presenter;
  }
}
