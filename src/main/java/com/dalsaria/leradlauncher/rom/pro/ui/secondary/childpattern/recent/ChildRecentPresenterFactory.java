/*
 * Builds the recent-screen presenter in two steps. It constructs the presenter with the view from
 * the view provider, then runs the member injector on it so field dependencies are set before the
 * instance is returned.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.BaseView;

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
    // Construction must come first because the member injector needs an existing instance.
    // Returning before injection would leave the data source field null.
    ChildRecentPresenterImpl instance = new ChildRecentPresenterImpl(viewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
