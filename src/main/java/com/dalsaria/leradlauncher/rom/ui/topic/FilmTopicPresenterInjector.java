/*
 * Dagger members injector that fills the presenter's two API fields after construction.
 * injectMembers sets the record API first and then the topic API, fetching each from its provider
 * on every call; the presenter's request methods use these fields, so injection must finish before
 * any of them runs.
 */
package com.dalsaria.leradlauncher.rom.ui.topic;

import com.dalsaria.leradlauncher.rom.bll.api.FilmTopicApi;
import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FilmTopicPresenterInjector implements MembersInjector<FilmTopicPresenter> {

  /**
   * The static setters write straight to the package-private fields and replace any earlier value.
   */
  public static void injectMediaPlayRecordApi(FilmTopicPresenter instance,
      MediaPlayRecordApi mediaPlayRecordApi) {
    instance.mediaPlayRecordApi = mediaPlayRecordApi;
  }

  public static void injectFilmTopicApi(FilmTopicPresenter instance,
      FilmTopicApi filmTopicApi) {
    instance.filmTopicApi = filmTopicApi;
  }

  private final Provider<MediaPlayRecordApi> mediaPlayRecordApiProvider;
  private final Provider<FilmTopicApi> filmTopicApiProvider;

  public FilmTopicPresenterInjector(Provider<MediaPlayRecordApi> mediaPlayRecordApiProvider, Provider<FilmTopicApi> filmTopicApiProvider) {
    this.mediaPlayRecordApiProvider = mediaPlayRecordApiProvider;
    this.filmTopicApiProvider = filmTopicApiProvider;
  }

  @Override
  public void injectMembers(FilmTopicPresenter instance) {
    injectMediaPlayRecordApi(instance, mediaPlayRecordApiProvider.get());
    injectFilmTopicApi(instance, filmTopicApiProvider.get());
  }
}
