/*
 * Dagger members injector for ImageRadioPresenter that sets only the repository field. The view
 * comes through the constructor, so a presenter from the factory still needs this injection before
 * loadFunctions uses the repository.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio;

import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImageRadioPresenter_MembersInjector implements MembersInjector<ImageRadioPresenter> {
  public static void injectRepository(ImageRadioPresenter instance, FunctionRepository repository) {
    instance.repository = repository;
  }

  private final Provider<FunctionRepository> repositoryProvider;

  public ImageRadioPresenter_MembersInjector(Provider<FunctionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ImageRadioPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }
}
