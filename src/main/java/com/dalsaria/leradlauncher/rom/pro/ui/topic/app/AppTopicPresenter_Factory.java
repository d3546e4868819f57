package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

import mvp.framework.base.contract.view.BaseView;

import n.g;

/**
 * Constructor injection supplies the BaseView. The new presenter and membersInjector then go to
 * MembersInjectors.a, and its return value is what get yields.
 */
public final class AppTopicPresenter_Factory implements e<AppTopicPresenter> {
  private final g<AppTopicPresenter> membersInjector;

  private final Provider<BaseView> viewProvider;

  public AppTopicPresenter_Factory(g<AppTopicPresenter> membersInjector,
                                   Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public AppTopicPresenter get() {
    return MembersInjectors.a(membersInjector, new AppTopicPresenter(viewProvider.get()));
  }

  public static e<AppTopicPresenter> create(
      g<AppTopicPresenter> membersInjector, Provider<BaseView> viewProvider) {
    return new AppTopicPresenter_Factory(membersInjector, viewProvider);
  }
}
