package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio;

import g.a;

public final class ImageRadioFragment_MembersInjector implements a<ImageRadioFragment> {
  /**
   * Sets the field directly, so presenter must stay visible within this package.
   */
  public static void injectPresenter(ImageRadioFragment instance, ImageRadioPresenter presenter) {
    instance.presenter = presenter;
  }
}
