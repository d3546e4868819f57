/*
 * Dagger members injector that sets the activity's presenter field from a provider. injectMembers
 * does this for a whole instance and rejects null with an explicit message, while the static
 * injectPresenter sets the same field without that check.
 */
package com.dalsaria.leradlauncher.rom.ui.topic;

import javax.inject.Provider;

public final class FilmTopicActivityMembersInjector implements dagger.MembersInjector<FilmTopicActivity> {
  private final Provider<FilmTopicPresenter> presenterProvider;

  public FilmTopicActivityMembersInjector(Provider<FilmTopicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<FilmTopicActivity> create(Provider<FilmTopicPresenter> presenterProvider) {
      return new FilmTopicActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FilmTopicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether activities share one presenter depends
    // on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FilmTopicActivity instance, Provider<FilmTopicPresenter> presenterProvider) {
    // A null instance fails here with a plain NullPointerException on the field write.
    instance.presenter = presenterProvider.get();
  }
}
