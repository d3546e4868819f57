/*
 * Dagger members injector for ProportionPresenter: injectMembers sets only the repository, calling
 * the provider's get each time it runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion;

import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;
import javax.inject.Provider;

public final class ProportionPresenter_MembersInjector implements dagger.MembersInjector<ProportionPresenter> {
  public static void injectRepository(ProportionPresenter instance, FunctionRepository repository) {
    instance.repository = repository;
  }

  /**
   * Starts loadProportions on the given presenter. injectMembers does not call it, so on the path
   * shown here loading starts from ProportionFragment.onContentReady.
   */
  public static void injectLoad(ProportionPresenter instance) {
    instance.loadProportions();
  }

  private final Provider<FunctionRepository> repositoryProvider;

  public ProportionPresenter_MembersInjector(Provider<FunctionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ProportionPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }
}
