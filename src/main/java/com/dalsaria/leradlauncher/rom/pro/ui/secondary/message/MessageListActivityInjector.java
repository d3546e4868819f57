/*
 * Fills the activity's package-visible presenter field. injectMembers takes one presenter from the
 * provider per call and hands it to the static injectPresenter, which can also be called directly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageListActivityInjector implements MembersInjector<MessageListActivity> {

  public static void injectPresenter(MessageListActivity instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<MessagePresenter> presenterProvider;

  public MessageListActivityInjector(Provider<MessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
