/*
 * Dagger factory that builds a StarTopicDetailPresenter from the view the provider supplies; each
 * get creates a new presenter whose repository fields are still unset.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class StarTopicDetailPresenterFactory implements Factory<StarTopicDetailPresenter> {
  public static StarTopicDetailPresenter newInstance(BaseView view) {
    return new StarTopicDetailPresenter(view);
  }

  private final Provider<BaseView> viewProvider;

  public StarTopicDetailPresenterFactory(Provider<BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public StarTopicDetailPresenter get() {
    return newInstance(viewProvider.get());
  }
}
