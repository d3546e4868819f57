package com.dalsaria.leradlauncher.rom.episodelist;

import g.a;

public final class EpisodeListDialogMembersInjector implements a<EpisodeListDialog> {
  /**
   * Sets the presenter field directly, which is why that field is package-private.
   */
  public static void injectPresenter(EpisodeListDialog instance, EpisodeListPresenter presenter) {
    instance.presenter = presenter;
  }
}
