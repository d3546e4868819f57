/*
 * Dagger members injector that assigns the activity's package-private presenter field, fetching a
 * fresh presenter from the provider on each injectMembers call.
 */
package com.dalsaria.leradlauncher.rom.ui.topic;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FilmTopicActivityInjector implements MembersInjector<FilmTopicActivity> {
  /**
   * Static, so a presenter can be assigned without a provider; it overwrites any presenter already
   * set.
   */
  public static void injectPresenter(FilmTopicActivity instance, FilmTopicPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<FilmTopicPresenter> presenterProvider;

  public FilmTopicActivityInjector(Provider<FilmTopicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FilmTopicActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
