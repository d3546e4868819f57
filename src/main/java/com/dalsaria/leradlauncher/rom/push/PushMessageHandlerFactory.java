/*
 * Dagger factory that builds PushMessageHandler with its no-arg constructor; pushApi stays unset
 * until members injection.
 */
package com.dalsaria.leradlauncher.rom.push;

public final class PushMessageHandlerFactory implements dagger.internal.Factory<PushMessageHandler> {
  public static PushMessageHandler newInstance() {
    return new PushMessageHandler();
  }

  @Override
  public PushMessageHandler get() {
    return newInstance();
  }
}
