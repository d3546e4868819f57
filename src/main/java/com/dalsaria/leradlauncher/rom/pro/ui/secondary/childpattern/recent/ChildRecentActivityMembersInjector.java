/*
 * Dagger member injector for the child recent screen. It holds a provider of the presenter
 * implementation, and on each injection it fills the screen's presenter field with whatever that
 * provider returns.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChildRecentActivityMembersInjector
    implements MembersInjector<ChildRecentActivity> {
  private final Provider<ChildRecentPresenterImpl> presenterProvider;

  public ChildRecentActivityMembersInjector(
      Provider<ChildRecentPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChildRecentActivity> create(
      Provider<ChildRecentPresenterImpl> presenterProvider) {
    return new ChildRecentActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChildRecentActivity instance) {
    // A null target fails fast with an explicit NullPointerException before the field assignment
    // is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }

  /**
   * The static variant sets the same field without a null check, so a null instance throws on the
   * assignment itself.
   */
  public static void injectPresenter(
      ChildRecentActivity instance, Provider<ChildRecentPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
