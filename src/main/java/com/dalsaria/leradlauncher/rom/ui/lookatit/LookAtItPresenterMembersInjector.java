/*
 * Implements Dagger's MembersInjector for the presenter: injectMembers fetches a LookAtItApi from
 * the provider and assigns it to the presenter's repository field, which the presenter needs
 * before any fetch, action, report or auto-play call.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit;

import com.dalsaria.leradlauncher.rom.bll.api.LookAtItApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LookAtItPresenterMembersInjector implements MembersInjector<LookAtItPresenter> {
  public static void injectRepository(LookAtItPresenter instance, LookAtItApi repository) {
    instance.repository = repository;
  }

  private final Provider<LookAtItApi> repositoryProvider;

  public LookAtItPresenterMembersInjector(Provider<LookAtItApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(LookAtItPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }
}
