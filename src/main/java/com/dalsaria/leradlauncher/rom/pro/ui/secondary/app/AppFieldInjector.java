package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import com.dalsaria.leradlauncher.rom.bll.api.AppRecommendApi;
import com.dalsaria.leradlauncher.rom.bll.api.SearchRepository;

import g.a;

/**
 * Writes the presenter's repository fields directly, so those fields must stay accessible from
 * this package.
 */
public final class AppFieldInjector implements a<AppSecondaryPresenter> {
  public static void injectDataRepository(AppSecondaryPresenter instance,
      SearchRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectAppRepository(AppSecondaryPresenter instance,
      AppRecommendApi appRepository) {
    instance.appRepository = appRepository;
  }
}
