package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio;

import dagger.internal.b;

import f.c.a.a.c.a;

public final class ImageRadioPresenter_Factory implements b<ImageRadioPresenter> {
  /**
   * The view must be an ImageRadioView, or the cast in the constructor throws ClassCastException.
   */
  public static ImageRadioPresenter create(a view) {
    return new ImageRadioPresenter(view);
  }
}
