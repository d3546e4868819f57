package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import framework.mvp.core.base.view.BaseView;

/**
 * Builds the presenter with the view from the provider, then runs field injection so
 * filmRepository is set before the presenter is returned.
 */
public final class ChildRecentPresenterFactory implements Factory<ChildRecentPresenterImpl> {
  private final MembersInjector<ChildRecentPresenterImpl> membersInjector;

  private final Provider<BaseView> viewProvider;

  public ChildRecentPresenterFactory(
      MembersInjector<ChildRecentPresenterImpl> membersInjector,
      Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  public static Factory<ChildRecentPresenterImpl> create(
      MembersInjector<ChildRecentPresenterImpl> membersInjector,
      Provider<BaseView> viewProvider) {
    return new ChildRecentPresenterFactory(membersInjector, viewProvider);
  }

  @Override
  public ChildRecentPresenterImpl get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ChildRecentPresenterImpl(viewProvider.get()));
  }
}
