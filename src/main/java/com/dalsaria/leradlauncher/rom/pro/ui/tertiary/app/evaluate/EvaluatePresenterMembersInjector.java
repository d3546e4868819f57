/*
 * Dagger members injector that assigns EvaluatePresenter's package-visible repository field from
 * its provider. Both request methods of the presenter use that field, so they rely on this having
 * run first.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate;

import com.dalsaria.leradlauncher.rom.bll.api.AppDetailApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EvaluatePresenterMembersInjector implements MembersInjector<EvaluatePresenter> {
  public static void injectRepository(EvaluatePresenter instance, AppDetailApi repository) {
    instance.repository = repository;
  }

  private final Provider<AppDetailApi> repositoryProvider;

  public EvaluatePresenterMembersInjector(Provider<AppDetailApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(EvaluatePresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }
}
