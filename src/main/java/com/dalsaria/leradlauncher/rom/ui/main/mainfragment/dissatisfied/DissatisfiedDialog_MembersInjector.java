/*
 * Fills a DissatisfiedDialog's presenter field: injectMembers takes a presenter from the provider
 * and assigns it through injectPresenter, which can also be called directly with a presenter
 * already in hand.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DissatisfiedDialog_MembersInjector implements MembersInjector<DissatisfiedDialog> {
  public static void injectPresenter(DissatisfiedDialog instance,
      DissatisfiedPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<DissatisfiedPresenter> presenterProvider;

  public DissatisfiedDialog_MembersInjector(Provider<DissatisfiedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DissatisfiedDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
