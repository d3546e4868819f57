package com.dalsaria.leradlauncher.rom.ui.lookatit;

import g.a;

public final class LookAtItActivityMembersInjector implements a<LookAtItActivity> {
  /**
   * Writes the package-private presenter field directly, which is why that field is not private.
   */
  public static void injectPresenter(LookAtItActivity instance, LookAtItPresenter presenter) {
    instance.presenter = presenter;
  }
}
