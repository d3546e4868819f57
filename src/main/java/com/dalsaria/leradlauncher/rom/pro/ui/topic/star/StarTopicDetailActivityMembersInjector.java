/*
 * Dagger members injector that fills the activity's presenter field with a presenter taken from
 * the provider.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StarTopicDetailActivityMembersInjector implements MembersInjector<StarTopicDetailActivity> {
  public static void injectPresenter(StarTopicDetailActivity instance,
      StarTopicDetailPresenter presenter) {
    // A direct field write, so presenter has to be visible in this package.
    instance.presenter = presenter;
  }

  private final Provider<StarTopicDetailPresenter> presenterProvider;

  public StarTopicDetailActivityMembersInjector(Provider<StarTopicDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StarTopicDetailActivity instance) {
    // Each call asks the provider for a presenter.
    injectPresenter(instance, presenterProvider.get());
  }
}
