/*
 * Member injector for the recent-screen presenter. It holds a data-source provider and sets the
 * presenter's repository field from it. It does this either through injectMembers, which rejects a
 * null presenter, or through the static helper, which has no null check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import com.dalsaria.leradlauncher.rom.bll.datasource.UserCenterDataSource;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ChildRecentPresenterMembersInjector
    implements MembersInjector<ChildRecentPresenterImpl> {
  private final Provider<UserCenterDataSource> repositoryProvider;

  public ChildRecentPresenterMembersInjector(
      Provider<UserCenterDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ChildRecentPresenterImpl> create(
      Provider<UserCenterDataSource> repositoryProvider) {
    return new ChildRecentPresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ChildRecentPresenterImpl instance) {
    // A null presenter throws NullPointerException with an explicit message instead of reaching
    // the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.filmRepository = repositoryProvider.get();
    }
  }

  public static void injectRepository(
      ChildRecentPresenterImpl instance, Provider<UserCenterDataSource> repositoryProvider) {
    instance.filmRepository = repositoryProvider.get();
  }
}
