package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio;

import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;

import g.a;

public final class ImageRadioPresenter_MembersInjector implements a<ImageRadioPresenter> {
  /**
   * Sets the repository field, which loadFunctions needs set before it runs.
   */
  public static void injectRepository(ImageRadioPresenter instance, FunctionRepository repository) {
    instance.repository = repository;
  }
}
