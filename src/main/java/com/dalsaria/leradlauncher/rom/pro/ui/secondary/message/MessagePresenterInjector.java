package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import com.dalsaria.leradlauncher.rom.bll.api.MessageApi;

import g.a;

/**
 * Supplies the MessageApi behind every presenter request, after the presenter is constructed.
 */
public final class MessagePresenterInjector implements a<MessagePresenter> {

  public static void injectRepository(MessagePresenter instance, MessageApi repository) {
    instance.repository = repository;
  }
}
