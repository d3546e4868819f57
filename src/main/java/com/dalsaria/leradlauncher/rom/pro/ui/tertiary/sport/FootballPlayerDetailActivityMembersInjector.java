package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import g.a;

public final class FootballPlayerDetailActivityMembersInjector implements a<FootballPlayerDetailActivity> {

  /**
   * Sets the package-private field directly; it must run before onCreate calls presenter.bind.
   */
  public static void injectPresenter(FootballPlayerDetailActivity instance, FootballPlayerPresenter presenter) {
    instance.presenter = presenter;
  }
}
