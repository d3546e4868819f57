/*
 * Builds a MessagePresenter from the BaseView its provider supplies. Each get call creates a new
 * presenter through the static newInstance.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.message;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {

  public static MessagePresenter newInstance(BaseView baseView) {
    return new MessagePresenter(baseView);
  }

  private final Provider<BaseView> baseViewProvider;

  public MessagePresenterFactory(Provider<BaseView> baseViewProvider) {
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public MessagePresenter get() {
    return newInstance(baseViewProvider.get());
  }
}
