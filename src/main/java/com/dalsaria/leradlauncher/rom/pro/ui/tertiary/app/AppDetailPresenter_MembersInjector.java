/*
 * Fills an AppDetailPresenter's two package-visible repository fields after construction.
 * injectMembers takes one value from each provider and writes appDownloadUseCase first, then
 * appDetailRepository, using static setters that can also be called on their own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;
import com.dalsaria.leradlauncher.rom.bll.api.AppDetailApi;
import javax.inject.Provider;

public final class AppDetailPresenter_MembersInjector implements dagger.MembersInjector<com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailPresenter> {
  
  public static void injectAppDownloadUseCase(AppDetailPresenter presenter, AppDownloadRepository appDownloadUseCase) {
    presenter.appDownloadUseCase = appDownloadUseCase;
  }
  
  public static void injectAppDetailRepository(AppDetailPresenter presenter, AppDetailApi appDetailRepository) {
    presenter.appDetailRepository = appDetailRepository;
  }

  private final Provider<AppDownloadRepository> appDownloadUseCaseProvider;
  private final Provider<AppDetailApi> appDetailRepositoryProvider;

  /**
   * The providers are only stored here and consulted when injectMembers runs, so each injection
   * receives whatever instance they return at that moment.
   */
  public AppDetailPresenter_MembersInjector(Provider<AppDownloadRepository> appDownloadUseCaseProvider, Provider<AppDetailApi> appDetailRepositoryProvider) {
    this.appDownloadUseCaseProvider = appDownloadUseCaseProvider;
    this.appDetailRepositoryProvider = appDetailRepositoryProvider;
  }

  @Override
  public void injectMembers(com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailPresenter instance) {
    // The presenter's detail, evaluate and download methods dereference these fields, so injection
    // must finish before any of them is called.
    injectAppDownloadUseCase(instance, appDownloadUseCaseProvider.get());
    injectAppDetailRepository(instance, appDetailRepositoryProvider.get());
  }
}
