/*
 * Dagger members injector for ImageRadioFragment: each injectMembers call asks the provider for a
 * presenter and writes it into the fragment's package-visible presenter field through
 * injectPresenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImageRadioFragment_MembersInjector implements MembersInjector<ImageRadioFragment> {
  public static void injectPresenter(ImageRadioFragment instance, ImageRadioPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<ImageRadioPresenter> presenterProvider;

  public ImageRadioFragment_MembersInjector(Provider<ImageRadioPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ImageRadioFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
