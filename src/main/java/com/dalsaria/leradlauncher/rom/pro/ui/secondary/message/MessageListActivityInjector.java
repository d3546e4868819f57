package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import g.a;

/**
 * Sets the package-private presenter field. It must run before onCreate uses it.
 */
public final class MessageListActivityInjector implements a<MessageListActivity> {

  public static void injectPresenter(MessageListActivity instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
