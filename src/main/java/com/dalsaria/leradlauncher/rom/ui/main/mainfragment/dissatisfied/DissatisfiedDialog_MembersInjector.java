package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied;

import g.a;

public final class DissatisfiedDialog_MembersInjector implements a<DissatisfiedDialog> {
  /**
   * Fills the package-private presenter field, which onCreate uses right after injection.
   */
  public static void injectPresenter(DissatisfiedDialog instance,
      DissatisfiedPresenter presenter) {
    instance.presenter = presenter;
  }
}
