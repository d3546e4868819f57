/*
 * Dagger members injector for SkipTailPresenter that fills only the repository field, calling the
 * provider's get on each injectMembers call. The view arrives separately through the constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail;

import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;
import javax.inject.Provider;

public final class SkipTailPresenter_MembersInjector implements dagger.MembersInjector<SkipTailPresenter> {
  public static void injectRepository(SkipTailPresenter instance, FunctionRepository repository) {
    instance.repository = repository;
  }

  private final Provider<FunctionRepository> repositoryProvider;

  public SkipTailPresenter_MembersInjector(Provider<FunctionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(SkipTailPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }
}
