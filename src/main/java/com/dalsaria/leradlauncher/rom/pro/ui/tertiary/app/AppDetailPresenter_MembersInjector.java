package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;
import com.dalsaria.leradlauncher.rom.bll.api.AppDetailApi;

/**
 * Assigns the presenter's package-visible dependency fields directly.
 */
public final class AppDetailPresenter_MembersInjector implements g.a<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailPresenter> {
  
  /**
   * Any value passed here, null included, replaces the current field.
   */
  public static void injectAppDownloadUseCase(AppDetailPresenter presenter, AppDownloadRepository appDownloadUseCase) {
    presenter.appDownloadUseCase = appDownloadUseCase;
  }
  
  public static void injectAppDetailRepository(AppDetailPresenter presenter, AppDetailApi appDetailRepository) {
    presenter.appDetailRepository = appDetailRepository;
  }
}
