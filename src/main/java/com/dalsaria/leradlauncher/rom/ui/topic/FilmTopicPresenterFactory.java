package com.dalsaria.leradlauncher.rom.ui.topic;

import dagger.internal.b;

import f.c.a.a.c.a;

public final class FilmTopicPresenterFactory implements b<FilmTopicPresenter> {
  /**
   * view must be a FilmTopicView, because the constructor casts it.
   */
  public static FilmTopicPresenter newInstance(a view) {
    return new FilmTopicPresenter(view);
  }
}
