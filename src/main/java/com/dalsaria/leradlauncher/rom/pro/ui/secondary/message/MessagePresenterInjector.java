/*
 * Fills MessagePresenter's package-visible repository field. injectMembers takes one MessageApi
 * from the provider per call, and this must run before loadMessages or any save is used.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import com.dalsaria.leradlauncher.rom.bll.api.MessageApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessagePresenterInjector implements MembersInjector<MessagePresenter> {

  public static void injectRepository(MessagePresenter instance, MessageApi repository) {
    instance.repository = repository;
  }

  private final Provider<MessageApi> repositoryProvider;

  public MessagePresenterInjector(Provider<MessageApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(MessagePresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }
}
