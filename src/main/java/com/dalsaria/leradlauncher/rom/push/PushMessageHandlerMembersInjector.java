/*
 * Dagger members injector that fills PushMessageHandler.pushApi from a PushRepository provider.
 */
package com.dalsaria.leradlauncher.rom.push;

import com.dalsaria.leradlauncher.rom.bll.repository.push.PushRepository;
import javax.inject.Provider;

public final class PushMessageHandlerMembersInjector implements dagger.MembersInjector<PushMessageHandler> {
  public static void injectPushApi(PushMessageHandler instance,
      PushRepository pushApi) {
    instance.pushApi = pushApi;
  }

  private final Provider<PushRepository> pushApiProvider;

  public PushMessageHandlerMembersInjector(Provider<PushRepository> pushApiProvider) {
    this.pushApiProvider = pushApiProvider;
  }

  @Override
  public void injectMembers(PushMessageHandler instance) {
    // Asks the provider for a repository on each call, so every injected handler receives whatever
    // instance the provider returns at that moment.
    injectPushApi(instance, pushApiProvider.get());
  }
}
