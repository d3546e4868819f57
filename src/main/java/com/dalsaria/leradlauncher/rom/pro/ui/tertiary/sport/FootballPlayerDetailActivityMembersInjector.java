/*
 * Dagger members injector that sets the activity's package-private presenter field from a
 * provider. injectMembers takes one presenter per call and assigns it through the static
 * injectPresenter, which callers can also use directly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FootballPlayerDetailActivityMembersInjector implements MembersInjector<FootballPlayerDetailActivity> {

  public static void injectPresenter(FootballPlayerDetailActivity instance, FootballPlayerPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<FootballPlayerPresenter> presenterProvider;

  public FootballPlayerDetailActivityMembersInjector(Provider<FootballPlayerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FootballPlayerDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
