/*
 * Dagger members injector for EpisodeListDialog: injectMembers takes one presenter from the
 * provider and writes it into the dialog's package-visible presenter field.
 */
package com.dalsaria.leradlauncher.rom.episodelist;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EpisodeListDialogMembersInjector implements MembersInjector<EpisodeListDialog> {
  public static void injectPresenter(EpisodeListDialog instance, EpisodeListPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<EpisodeListPresenter> presenterProvider;

  public EpisodeListDialogMembersInjector(Provider<EpisodeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EpisodeListDialog instance) {
    // A new get() call is made for each injected dialog.
    injectPresenter(instance, presenterProvider.get());
  }
}
