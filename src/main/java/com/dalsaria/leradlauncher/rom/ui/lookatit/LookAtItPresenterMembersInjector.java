package com.dalsaria.leradlauncher.rom.ui.lookatit;

import com.dalsaria.leradlauncher.rom.bll.api.LookAtItApi;

import g.a;

public final class LookAtItPresenterMembersInjector implements a<LookAtItPresenter> {
  /**
   * Sets the package-private repository field that every presenter request goes through.
   */
  public static void injectRepository(LookAtItPresenter instance, LookAtItApi repository) {
    instance.repository = repository;
  }
}
