package com.dalsaria.leradlauncher.rom.ui.topic;

import com.dalsaria.leradlauncher.rom.bll.api.FilmTopicApi;
import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;

import g.a;

/**
 * Sets the package-private API fields. Both must be set before any load or collect call, because
 * those calls use them directly.
 */
public final class FilmTopicPresenterInjector implements a<FilmTopicPresenter> {

  public static void injectMediaPlayRecordApi(FilmTopicPresenter instance,
      MediaPlayRecordApi mediaPlayRecordApi) {
    instance.mediaPlayRecordApi = mediaPlayRecordApi;
  }

  public static void injectFilmTopicApi(FilmTopicPresenter instance,
      FilmTopicApi filmTopicApi) {
    instance.filmTopicApi = filmTopicApi;
  }
}
