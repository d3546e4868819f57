package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import dagger.internal.b;

import framework.core.mvp.base.viewer.BaseView;

/**
 * Builds the presenter with its view. The repository is supplied separately by
 * MessagePresenterInjector.
 */
public final class MessagePresenterFactory implements b<MessagePresenter> {

  public static MessagePresenter create(BaseView baseView) {
    return new MessagePresenter(baseView);
  }
}
