package com.dalsaria.leradlauncher.rom.ui.topic;

import g.a;

public final class FilmTopicActivityInjector implements a<FilmTopicActivity> {
  /**
   * Sets the package-private field directly, which is why presenter is not private.
   */
  public static void injectPresenter(FilmTopicActivity instance, FilmTopicPresenter presenter) {
    instance.presenter = presenter;
  }
}
