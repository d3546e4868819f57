/*
 * Dagger factory for EpisodeListPresenter: each get() reads a view from the provider and builds a
 * new presenter around it, so every call returns a distinct presenter.
 */
package com.dalsaria.leradlauncher.rom.episodelist;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class EpisodeListPresenterFactory implements Factory<EpisodeListPresenter> {
  /**
   * The view must be an EpisodeListDialog, since the presenter constructor casts it.
   */
  public static EpisodeListPresenter newInstance(BaseView view) {
      return new EpisodeListPresenter(view);
  }

  private final Provider<BaseView> viewProvider;

  public EpisodeListPresenterFactory(Provider<BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public EpisodeListPresenter get() {
    return newInstance(viewProvider.get());
  }
}
