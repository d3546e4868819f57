package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import dagger.internal.b;

import frame.core.arch.mvp.view.BaseView;

public final class FootballPlayerPresenterFactory implements b<FootballPlayerPresenter> {

  /**
   * The cast to FootballPlayerDetailView happens in the constructor, so view must implement it.
   */
  public static FootballPlayerPresenter newInstance(BaseView view) {
    return new FootballPlayerPresenter(view);
  }
}
