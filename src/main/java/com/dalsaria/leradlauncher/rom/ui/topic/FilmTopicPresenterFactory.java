/*
 * Dagger factory that builds a new FilmTopicPresenter from the provider's view on each get() call;
 * the presenter's constructor requires that view to be a FilmTopicView.
 */
package com.dalsaria.leradlauncher.rom.ui.topic;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class FilmTopicPresenterFactory implements Factory<FilmTopicPresenter> {
  public static FilmTopicPresenter newInstance(BaseView view) {
    return new FilmTopicPresenter(view);
  }

  private final Provider<BaseView> viewProvider;

  public FilmTopicPresenterFactory(Provider<BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FilmTopicPresenter get() {
    return newInstance(viewProvider.get());
  }
}
