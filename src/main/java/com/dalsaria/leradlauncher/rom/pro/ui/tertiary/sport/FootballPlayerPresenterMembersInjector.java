/*
 * Dagger members injector that fills the presenter's package-private interactor field with a
 * FootballApi from its provider. loadPlayerDetail calls through that field, so injection must
 * happen before it runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import com.dalsaria.leradlauncher.rom.bll.api.FootballApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FootballPlayerPresenterMembersInjector implements MembersInjector<FootballPlayerPresenter> {

  public static void injectInteractor(FootballPlayerPresenter instance, FootballApi interactor) {
    instance.interactor = interactor;
  }

  private final Provider<FootballApi> interactorProvider;

  public FootballPlayerPresenterMembersInjector(Provider<FootballApi> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public void injectMembers(FootballPlayerPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }
}
