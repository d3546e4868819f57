package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.StarTopicApi;

import g.a;

/**
 * Both repository fields are package-private so these static setters can assign them after
 * construction.
 */
public final class StarTopicDetailPresenterMembersInjector implements a<StarTopicDetailPresenter> {
  public static void injectTopicRepository(StarTopicDetailPresenter instance,
      StarTopicApi topicRepository) {
    instance.topicRepository = topicRepository;
  }

  public static void injectCollectRepository(StarTopicDetailPresenter instance,
      MediaPlayRecordApi collectRepository) {
    instance.collectRepository = collectRepository;
  }
}
