/*
 * Builds a new AppTopicPresenter on each get call: the view comes from viewProvider through the
 * constructor, and membersInjector then fills the presenter's injected fields. Nothing is cached,
 * so two get calls yield two separate presenters, each with its own view lookup. The static create
 * method only wraps the two providers.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import dagger.MembersInjector;

/**
 * Constructor injection supplies the BaseView. membersInjector then injects the new presenter,
 * and that presenter is what get yields.
 */
public final class AppTopicPresenter_Factory implements Factory<AppTopicPresenter> {
  private final MembersInjector<AppTopicPresenter> membersInjector;

  private final Provider<BaseView> viewProvider;

  public AppTopicPresenter_Factory(MembersInjector<AppTopicPresenter> membersInjector,
                                   Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public AppTopicPresenter get() {
    AppTopicPresenter instance = new AppTopicPresenter(viewProvider.get());
    // Fields are set only after the constructor returns, so the constructor cannot rely on
    // dataSource.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AppTopicPresenter> create(
      MembersInjector<AppTopicPresenter> membersInjector, Provider<BaseView> viewProvider) {
    return new AppTopicPresenter_Factory(membersInjector, viewProvider);
  }
}
