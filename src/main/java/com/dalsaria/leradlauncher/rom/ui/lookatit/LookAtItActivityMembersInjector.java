/*
 * Implements Dagger's MembersInjector for the activity: each injectMembers call takes a fresh
 * presenter from the provider and writes it straight into the activity's package-visible presenter
 * field.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LookAtItActivityMembersInjector implements MembersInjector<LookAtItActivity> {
  public static void injectPresenter(LookAtItActivity instance, LookAtItPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<LookAtItPresenter> presenterProvider;

  public LookAtItActivityMembersInjector(Provider<LookAtItPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LookAtItActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
