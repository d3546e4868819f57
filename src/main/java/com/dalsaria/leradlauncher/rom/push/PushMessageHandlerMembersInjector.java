package com.dalsaria.leradlauncher.rom.push;

import com.dalsaria.leradlauncher.rom.bll.repository.push.PushRepository;

public final class PushMessageHandlerMembersInjector implements g.a<PushMessageHandler> {
  /**
   * Assigns the package-private field directly, so it must run before dispatch.
   */
  public static void injectPushApi(PushMessageHandler instance,
      PushRepository pushApi) {
    instance.pushApi = pushApi;
  }
}
