/*
 * Dagger factory for ImageRadioPresenter: get asks the view provider for a BaseView, and the
 * static create builds a new presenter around it, so every get call yields a distinct instance.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class ImageRadioPresenter_Factory implements Factory<ImageRadioPresenter> {
  public static ImageRadioPresenter create(BaseView view) {
    return new ImageRadioPresenter(view);
  }

  private final Provider<BaseView> viewProvider;

  public ImageRadioPresenter_Factory(Provider<BaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ImageRadioPresenter get() {
    return create(viewProvider.get());
  }
}
