/*
 * Fills a DissatisfiedPresenter's repository field, which the factory leaves unset. injectMembers
 * takes an InterestLabelApi from the provider and passes it to injectRepository, which can also be
 * called directly. This must happen before loadLabels, which uses repository.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied;

import com.dalsaria.leradlauncher.rom.bll.api.InterestLabelApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DissatisfiedPresenter_MembersInjector
    implements MembersInjector<DissatisfiedPresenter> {

  public static void injectRepository(
      DissatisfiedPresenter instance, InterestLabelApi repository) {
    instance.repository = repository;
  }

  private final Provider<InterestLabelApi> repositoryProvider;

  public DissatisfiedPresenter_MembersInjector(Provider<InterestLabelApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(DissatisfiedPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }
}
