/*
 * Builds a presenter in two steps: it constructs one with the view from viewProvider, then runs
 * the members injector so both data-source fields are set before the instance is returned.
 */
package com.dalsaria.leradlauncher.rom.ui.topic;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public final class FilmTopicPresenter_Factory implements Factory<FilmTopicPresenter> {
  private final dagger.MembersInjector<FilmTopicPresenter> membersInjector;
  private final Provider<BaseView> viewProvider;

  public FilmTopicPresenter_Factory(
      dagger.MembersInjector<FilmTopicPresenter> membersInjector,
      Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public FilmTopicPresenter get() {
    // The constructor receives a BaseView rather than the contract's View type.
    FilmTopicPresenter instance = new FilmTopicPresenter(viewProvider.get());
    // Injection comes after construction, so the injected fields are still unset while the
    // presenter's constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor with the same two arguments.
   */
  public static Factory<FilmTopicPresenter> create(
      dagger.MembersInjector<FilmTopicPresenter> membersInjector,
      Provider<BaseView> viewProvider) {
      return new FilmTopicPresenter_Factory(membersInjector, viewProvider);
  }
}
