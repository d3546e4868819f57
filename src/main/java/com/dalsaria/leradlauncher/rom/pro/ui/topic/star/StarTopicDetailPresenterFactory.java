package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import dagger.internal.b;

import f.c.a.a.c.a;

/**
 * Builds the presenter from the view it will drive; the repositories are injected later.
 */
public final class StarTopicDetailPresenterFactory implements b<StarTopicDetailPresenter> {
  public static StarTopicDetailPresenter newInstance(a view) {
    return new StarTopicDetailPresenter(view);
  }
}
