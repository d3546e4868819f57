package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import g.a;

/**
 * Sets the package-private presenter field, so that field must not be made private.
 */
public final class StarTopicDetailActivityMembersInjector implements a<StarTopicDetailActivity> {
  public static void injectPresenter(StarTopicDetailActivity instance,
      StarTopicDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
