package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail;

import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;

public final class SkipTailPresenter_MembersInjector implements g.a<SkipTailPresenter> {
  /**
   * Sets the repository field, which must be set before loadFunctions runs.
   */
  public static void injectRepository(SkipTailPresenter instance, FunctionRepository repository) {
    instance.repository = repository;
  }
}
