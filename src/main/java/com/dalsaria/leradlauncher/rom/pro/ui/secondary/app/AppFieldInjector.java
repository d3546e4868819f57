/*
 * Fills the two repository fields of an AppSecondaryPresenter from Dagger providers. injectMembers
 * takes one value from each provider per call and passes it to the matching static setter, which
 * assigns the field directly. The static setters can also be called on their own. The data
 * repository is set first, then the app repository.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import com.dalsaria.leradlauncher.rom.bll.api.AppRecommendApi;
import com.dalsaria.leradlauncher.rom.bll.api.SearchRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppFieldInjector implements MembersInjector<AppSecondaryPresenter> {
  public static void injectDataRepository(AppSecondaryPresenter instance,
      SearchRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectAppRepository(AppSecondaryPresenter instance,
      AppRecommendApi appRepository) {
    instance.appRepository = appRepository;
  }

  private final Provider<SearchRepository> dataRepositoryProvider;
  private final Provider<AppRecommendApi> appRepositoryProvider;

  public AppFieldInjector(Provider<SearchRepository> dataRepositoryProvider, Provider<AppRecommendApi> appRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public void injectMembers(AppSecondaryPresenter instance) {
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectAppRepository(instance, appRepositoryProvider.get());
  }
}
