package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion;

import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;

public final class ProportionPresenter_MembersInjector implements g.a<ProportionPresenter> {
  public static void injectRepository(ProportionPresenter instance, FunctionRepository repository) {
    instance.repository = repository;
  }

  /**
   * Starts loading straight after injection, so injectRepository must already have run.
   */
  public static void injectLoad(ProportionPresenter instance) {
    instance.loadProportions();
  }
}
