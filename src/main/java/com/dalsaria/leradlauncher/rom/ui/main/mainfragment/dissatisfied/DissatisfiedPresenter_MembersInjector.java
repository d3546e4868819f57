package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied;

import com.dalsaria.leradlauncher.rom.bll.api.InterestLabelApi;

import g.a;

public final class DissatisfiedPresenter_MembersInjector
    implements a<DissatisfiedPresenter> {

  /**
   * Sets repository, which loadLabels uses, so injection must come before any load.
   */
  public static void injectRepository(
      DissatisfiedPresenter instance, InterestLabelApi repository) {
    instance.repository = repository;
  }
}
