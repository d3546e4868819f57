package com.dalsaria.leradlauncher.rom.ui.topic;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import mvp.lib.base.core.view.BaseView;

/**
 * Builds the presenter from the view provider, then fills its injected fields.
 */
public final class FilmTopicPresenter_Factory implements Factory<FilmTopicPresenter> {
  private final n.g<FilmTopicPresenter> membersInjector;
  private final Provider<BaseView> viewProvider;

  public FilmTopicPresenter_Factory(
      n.g<FilmTopicPresenter> membersInjector,
      Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public FilmTopicPresenter get() {
    // The data-source fields stay null until injectMembers returns.
    return MembersInjectors.injectMembers(
        membersInjector, new FilmTopicPresenter(viewProvider.get()));
  }

  public static Factory<FilmTopicPresenter> create(
      n.g<FilmTopicPresenter> membersInjector,
      Provider<BaseView> viewProvider) {
      return new FilmTopicPresenter_Factory(membersInjector, viewProvider);
  }
}
