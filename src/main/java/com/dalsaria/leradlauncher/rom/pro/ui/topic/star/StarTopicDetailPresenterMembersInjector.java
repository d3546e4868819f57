/*
 * Dagger members injector that sets the presenter's two repository fields, the topic API and the
 * media play record API, from their providers. The presenter's request methods read these fields,
 * so injectMembers has to run before loadTopicDetail, switchCollect or loadCollectState.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.StarTopicApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StarTopicDetailPresenterMembersInjector implements MembersInjector<StarTopicDetailPresenter> {
  public static void injectTopicRepository(StarTopicDetailPresenter instance,
      StarTopicApi topicRepository) {
    instance.topicRepository = topicRepository;
  }

  public static void injectCollectRepository(StarTopicDetailPresenter instance,
      MediaPlayRecordApi collectRepository) {
    instance.collectRepository = collectRepository;
  }

  private final Provider<StarTopicApi> topicRepositoryProvider;
  private final Provider<MediaPlayRecordApi> collectRepositoryProvider;

  public StarTopicDetailPresenterMembersInjector(Provider<StarTopicApi> topicRepositoryProvider, Provider<MediaPlayRecordApi> collectRepositoryProvider) {
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.collectRepositoryProvider = collectRepositoryProvider;
  }

  @Override
  public void injectMembers(StarTopicDetailPresenter instance) {
    // Each injection asks both providers again; whether the instances are shared depends on how
    // they are bound.
    injectTopicRepository(instance, topicRepositoryProvider.get());
    injectCollectRepository(instance, collectRepositoryProvider.get());
  }
}
