package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import com.dalsaria.leradlauncher.rom.bll.api.FootballApi;

import g.a;

public final class FootballPlayerPresenterMembersInjector implements a<FootballPlayerPresenter> {

  /**
   * Sets the package-private field; loadPlayerDetail needs it assigned first.
   */
  public static void injectInteractor(FootballPlayerPresenter instance, FootballApi interactor) {
    instance.interactor = interactor;
  }
}
