package com.dalsaria.leradlauncher.rom.episodelist;

import dagger.internal.b;

import framework.core.mvp.base.view.BaseView;

public final class EpisodeListPresenterFactory implements b<EpisodeListPresenter> {
  /**
   * Builds a presenter for the view. The view must be an EpisodeListDialog, as the constructor
   * casts it.
   */
  public static EpisodeListPresenter newInstance(BaseView view) {
      return new EpisodeListPresenter(view);
  }
}
